/*
 * A posting form built from an ActionGroup. init turns each item into a row and records the text
 * and checkbox fields in two parallel lists. It also registers this view with the activity for
 * refreshes and activity results, which is how the photo and file choices come back. submitAction
 * gathers the field values and any chosen photo or file into one URL-encoded query, then runs
 * request on a worker thread behind a progress dialog. A successful reply with follow-up items
 * opens showActions, a paged dialog whose "more" entry uses loadMoreRunnable to fetch the next
 * page.
 */
package cn.ralrotra.client2056251.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import org.json.JSONObject;
import unnamed.ActionCallbackAdapter;
import unnamed.ActionCheckBoxLayout;
import unnamed.ActionDialogListener;
import unnamed.ActionDispatcher;
import unnamed.ActionEditorNoOpListener;
import unnamed.ActionInputLayout;
import unnamed.ActionMediaLayout;
import unnamed.ActionItem;
import unnamed.ActionResponse;
import unnamed.ActionSubmitListener;
import unnamed.ActionTag;
import unnamed.ActivityResultListener;
import unnamed.AppConfig;
import unnamed.CameraCaptureClickListener;
import unnamed.ClearImageClickListener;
import unnamed.ClearPreviewClickListener;
import unnamed.DataLoader;
import unnamed.FileSelectClickListener;
import unnamed.FormState;
import unnamed.ActionGroup;
import unnamed.HttpHelper;
import unnamed.ImagePreviewClickListener;
import unnamed.ImageSource;
import unnamed.TagEditorNoOpListener;
import unnamed.TitleEditorNoOpListener;
import unnamed.TweetLengthWatcher;

/**
 * 发帖表单：动作组的各项成为表单的行。第一项是文字行（140 字），它的按钮（title）把表单提交到它的
 * sourceId，extra 是初始文字；其余各项按 viewType：1 复选框（isDefault 为初值）、2 标签、3 标题、
 * 4 照片和文件。title 是行的文字或提示，actionId 是提交的参数名。
 */
public class ActionView extends LinearLayout implements ActivityResultListener {
	private BaseActivity activity;
	private FormState formState;
	private Runnable loadMoreRunnable;
	private ActionMediaLayout mediaLayout;
	private ProgressDialog progressDialog;
	private View selectFileButton;
	private TextView selectedFileView;
	private Uri photoUri;
	private Uri selectedFileUri;
	private final ImageSource imageSource = new ImageSource();
	/**
	 * fieldItems and fieldViews are filled together in addField, so the same index always refers
	 * to one item and the view that holds its value.
	 */
	private final ArrayList<ActionItem> fieldItems = new ArrayList<ActionItem>();
	private final ArrayList<TextView> fieldViews = new ArrayList<TextView>();
	private String moreUrl;
	private int page;
	public static BaseActivity getActivity(ActionView actionView) {
		return actionView.activity;
	}
	public static FormState getFormState(ActionView actionView) {
		return actionView.formState;
	}
	public static Runnable getLoadMoreRunnable(ActionView actionView) {
		return actionView.loadMoreRunnable;
	}
	public static ActionMediaLayout getMediaLayout(ActionView actionView) {
		return actionView.mediaLayout;
	}
	public static ProgressDialog getProgressDialog(ActionView actionView) {
		return actionView.progressDialog;
	}
	public static View getSelectFileButton(ActionView actionView) {
		return actionView.selectFileButton;
	}
	public static View getSelectedFileView(ActionView actionView) {
		return actionView.selectedFileView;
	}
	public static void setPhotoUri(ActionView actionView, Uri value) {
		actionView.photoUri = value;
	}
	public static void setSelectedFileUri(ActionView actionView, Uri value) {
		actionView.selectedFileUri = value;
	}

	/**
	 * 把各行的值、照片和文件（base64）连同 params 和 item.param 提交到 item.sourceId，然后显示结果。
	 */
	public static void submitAction(ActionView view, BaseActivity activity, ActionItem item, Object params) {
		ArrayList<ActionTag> tags = new ArrayList<ActionTag>();
		// Builds one key=value pair per field. The key is the item's actionId; a checkbox gives
		// "1" or "0", and any other field gives its current text.
		for (int i = 0; i < view.fieldItems.size(); i++) {
			TextView field = view.fieldViews.get(i);
			tags.add(new ActionTag(view, view.fieldItems.get(i).actionId, field instanceof CheckBox
					? (((CheckBox) field).isChecked() ? "1" : "0") : field.getText().toString()));
		}
		String url = DataLoader.buildImageUrl(activity, item.sourceId, 0, 0);
		// Kept for showActions, which appends the page number and the new post's code to build the
		// URL for the next page.
		view.moreUrl = url + "?Page=";
		StringBuilder query = new StringBuilder(url).append("?");
		try {
			// Photo and file contents are sent inside the query as base64 text. The file also
			// sends its last path segment as FileName.
			if (view.photoUri != null)
				tags.add(new ActionTag(view, "Photo", encode(view.photoUri)));
			if (view.selectedFileUri != null) {
				tags.add(new ActionTag(view, "File", encode(view.selectedFileUri)));
				tags.add(new ActionTag(view, "FileName", view.selectedFileUri.getLastPathSegment()));
			}
			for (ActionTag tag : tags)
				query.append(tag.key).append('=').append(URLEncoder.encode(tag.value, "UTF-8")).append('&');
		} catch (Exception e) {
			// A read or encoding failure shows the message and returns before the progress dialog
			// opens, so nothing is sent.
			ActionDispatcher.postMessage(activity, activity.getString(R.string.form_failed) + e.getMessage(), null);
			return;
		}
		// A new submission restarts paging, so the first "more" after it asks for page 2.
		view.page = 1;
		view.progressDialog.show();
		// params, item.param and the auth parameters are appended as given, with no separator
		// added between them, and the request is sent as a POST.
		new Thread(view.request(query.append(params).append(item.param).append(AppConfig.getAuthParams(activity)).toString(), true)).start();
	}

	private static String encode(Uri uri) throws Exception {
		// Reads the whole file at the URI's path into memory. This works only for file paths, such
		// as the camera file set in onActivityResult.
		InputStream in = new FileInputStream(uri.getPath());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Copies in 8 KB chunks until read returns 0 or -1.
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		// NO_WRAP keeps the base64 text on a single line, with no newlines inside the query value.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * 在后台线程里请求 url：成功且带后续动作时列出这些动作，否则显示服务器的消息。
	 */
	private Runnable request(final String url, final boolean post) {
		// The returned runnable does network work and must run off the UI thread. It hands the
		// result back through runOnUiThread, where the progress dialog is dismissed.
		return new Runnable() {
			public void run() {
				ActionResponse reply = null;
				String message;
				try {
					// The post flag and its negation are passed to HttpHelper, so a submission and
					// a "more" page are requested differently.
					reply = DataLoader.fill(new ActionResponse(),
							new JSONObject(HttpHelper.request(activity, url, 0, post, !post)));
					message = reply.message;
				} catch (Exception e) {
					// On any failure, reply stays null and the message is the form-failed text
					// plus the exception message.
					message = activity.getString(R.string.form_failed) + e.getMessage();
				}
				final ActionResponse result = reply;
				final String text = message;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						progressDialog.dismiss();
						// Only a successful reply with at least one item opens the action dialog;
						// in every other case the server's message or the error text is shown.
						if (result != null && result.success && result.items.size() > 0)
							showActions(result);
						else
							ActionDispatcher.postMessage(activity, text, null);
					}
				});
			}
		};
	}

	/**
	 * 分页的动作对话框：提交成功后服务器给的后续动作（returnCode 是新帖编号，用于载入下一页）、
	 * 未到最后一页时的“更多”和“关闭”。
	 */
	private void showActions(ActionResponse reply) {
		int count = reply.items.size();
		// One extra slot for "close", plus one for "more" unless this is the last page. For
		// example, 3 items on a page that is not the last give 5 labels: items 0 to 2, "more" at
		// 3, and "close" at 4.
		CharSequence[] labels = new CharSequence[count + (reply.lastPage ? 1 : 2)];
		for (int i = 0; i < count; i++)
			labels[i] = reply.items.get(i).title;
		if (!reply.lastPage)
			labels[count] = activity.getString(R.string.more);
		labels[labels.length - 1] = activity.getString(R.string.close_button);
		// Prepared now but run only when "more" is chosen. page is incremented first, so it names
		// the next page. It is sent as a GET, and returnCode goes in as ZID.
		loadMoreRunnable = request(moreUrl + (++page) + "&ZID=" + URLEncoder.encode(reply.returnCode)
				+ AppConfig.getAuthParams(activity), false);
		new AlertDialog.Builder(activity).setTitle(reply.message)
				.setItems(labels, new ActionDialogListener(this, reply, labels)).show();
	}

	public ActionView(Context context) {
		super(context);
	}
	public ActionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(BaseActivity activity, ActionGroup group, int shareType) {
		this.activity = activity;
		setOrientation(VERTICAL);
		formState = new FormState();
		// Base query parameters shared by every submission from this form.
		formState.params = "Target=" + URLEncoder.encode(group.target) + "&ShareType=" + shareType;
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.loading));
		for (int i = 0; i < group.items.size(); i++) {
			ActionItem item = group.items.get(i);
			// The first item always becomes the 140-character input row, whatever its viewType;
			// its button submits the form.
			if (i == 0) {
				ActionInputLayout input = new ActionInputLayout(this, activity);
				input.input.addTextChangedListener(new TweetLengthWatcher(this, input));
				input.input.setOnEditorActionListener(new ActionEditorNoOpListener(this));
				input.input.setText(item.extra);
				input.button.setText(item.title);
				input.button.setOnClickListener(new ActionSubmitListener(this, group));
				addField(item, input.input, input);
			} else if (item.viewType == 1) {
				ActionCheckBoxLayout row = new ActionCheckBoxLayout(this, activity);
				row.checkBox.setText(item.title);
				row.checkBox.setChecked(item.isDefault);
				addField(item, row.checkBox, row);
			} else if (item.viewType == 2 || item.viewType == 3) {
				EditText field = new EditText(activity);
				field.setSingleLine(true);
				field.setHint(item.title);
				field.setText(item.extra);
				field.setOnEditorActionListener(item.viewType == 2 ? new TagEditorNoOpListener(this)
						: new TitleEditorNoOpListener(this));
				// Tags (2) and titles (3) differ only in their editor-action listener.
				addField(item, field, field);
			} else if (item.viewType == 4) {
				mediaLayout = new ActionMediaLayout(this, activity);
				mediaLayout.findViewById(R.id.action_media_camera).setOnClickListener(new CameraCaptureClickListener(this));
				mediaLayout.removeButton.setOnClickListener(new ClearPreviewClickListener(this));
				selectFileButton = mediaLayout.findViewById(R.id.action_media_file);
				selectFileButton.setOnClickListener(new FileSelectClickListener(this));
				selectedFileView = (TextView) mediaLayout.findViewById(R.id.action_media_file_name);
				selectedFileView.setOnClickListener(new ClearImageClickListener(this));
				addView(mediaLayout);
			}
		}
		// Registers this view so the activity sends refreshes and onActivityResult calls here.
		// Items whose viewType matches no branch add no row.
		activity.setRefreshCallback(new ActionCallbackAdapter(this, group));
		activity.setActivityResultListener(this);
	}

	private void addField(ActionItem item, TextView field, View row) {
		fieldItems.add(item);
		fieldViews.add(field);
		addView(row);
	}

	/**
	 * 拍照（请求 1）后显示照片缩略图，选文件（请求 3）后显示文件名。
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored, and so are all results when the form has no media row.
		if (resultCode != Activity.RESULT_OK || mediaLayout == null)
			return;
		if (requestCode == 1) {
			// 与 CameraCaptureClickListener 拍照时写入的文件相同。
			File file = new File(Environment.getExternalStorageDirectory(),
					"Android/data/" + activity.getPackageName() + "/files/camera.jpg");
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes at a quarter of the width and height, which is 1/16 of the pixels, for a
			// small thumbnail.
			options.inSampleSize = 4;
			photoUri = Uri.fromFile(file);
			mediaLayout.thumbnail.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
			mediaLayout.removeButton.setVisibility(VISIBLE);
			// The thumbnail's click opens a preview of the same file URI.
			imageSource.sourceId = photoUri.toString();
			mediaLayout.thumbnail.setOnClickListener(new ImagePreviewClickListener(this, imageSource));
		} else if (requestCode == 3 && data != null && data.getData() != null) {
			selectedFileUri = data.getData();
			selectedFileView.setText(activity.getString(R.string.form_file_chosen, selectedFileUri.getLastPathSegment()));
			selectedFileView.setVisibility(VISIBLE);
			// The file button is hidden while a file is chosen; the file-name view is shown in its
			// place.
			selectFileButton.setVisibility(GONE);
		}
	}
}

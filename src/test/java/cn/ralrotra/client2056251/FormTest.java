/*
 * Drives the post form inside Robolectric: before each test a user is created on the server, and
 * BaseActivity is built with the form group that ActionLoad returns for SourceID=post. The tests
 * then reach into that activity's view tree to type and click. Camera and file-picker results are
 * fed back through shadow receiveResult, and the tests check both the views and what the server
 * stored. attachPhotoAndFile depends on the activity and form fields, so it only works after
 * openForm has run. waitUntil polls until the asynchronous HTTP work has finished.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import cn.ralrotra.client2056251.view.ActionView;
import unnamed.ActionDispatcher;
import unnamed.ActionGroup;
import unnamed.ActionInputLayout;
import unnamed.ActionItem;
import unnamed.ActionMediaLayout;
import unnamed.AppConfig;
import unnamed.DataLoader;
import unnamed.HttpHelper;

@RunWith(RobolectricTestRunner.class)
public class FormTest extends ServerTestCase {
	/**
	 * The Robolectric application, used for the synchronous HTTP calls and for building server
	 * URLs.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Rebuilt by openForm before every test, so no test sees another test's views or dialogs.
	 */
	private BaseActivity activity;
	private ActionView form;
	private ActionInputLayout text;

	/** Opens the seed's form the way ShareRunnable hands a form group to BaseActivity. */
	@Before
	public void openForm() throws Exception {
		// The token must be in place before any submit, because the form sends it.
		// emptyTextOrNoLoginShowsTheServersMessage clears it later to get the login message.
		AppConfig.loginStr = server.createUser("writer", "pw").getString("token");
		// The camera button needs mounted storage to create its output file.
		// noStorageShowsTheMessage switches the state to removed to reach the error path.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// ShareType 2 reappears as the stored post's "sharetype" in the submit test. The form
		// group is fetched synchronously from the server here, before the activity exists.
		Intent intent = new Intent(context, BaseActivity.class).putExtra("ActionItem", new ActionItem())
				.putExtra("ShareType", 2).putExtra("ApiFormShowList", new ActionGroup(
						HttpHelper.request(context, url("/content/ActionLoad.aspx?SourceID=post"), 0, false, false)));
		// setup() runs create, start and resume, so the form's views exist once this returns.
		activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		// The layout is assumed to be: the form is touchLayer's first child and the text input is
		// the form's first child. The tags field is child 2, as used by the submit test.
		form = (ActionView) activity.touchLayer.getChildAt(0);
		text = (ActionInputLayout) form.getChildAt(0);
	}

	/**
	 * Returns "" when no dialog has been shown, so waitUntil predicates can call contains without
	 * a null check. Title and message are joined so that one string match covers both parts;
	 * noStorageShowsTheMessage compares the whole joined string.
	 */
	private static String dialogText() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? "" : shadowOf(dialog).getTitle() + "" + shadowOf(dialog).getMessage();
	}

	private String url(String path) {
		return AppConfig.getServerUrl(context, "") + path;
	}

	@Test
	public void theMenusFormActionOpensTheForm() throws Exception {
		// Finds the menu entry titled "发帖" in the server's menu and dispatches it as a tap would.
		// If no entry matches, nothing starts and the wait below never succeeds.
		JSONArray menu = server.array("menu");
		for (int i = 0; i < menu.length(); i++)
			if (menu.getJSONObject(i).getString("title").equals("发帖"))
				ActionDispatcher.handleAction(activity, DataLoader.fill(new ActionItem(), menu.getJSONObject(i)), null);
		// peek leaves the intent queued, so the get on the next line still receives it.
		waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		ActionGroup group = (ActionGroup) shadowOf(activity).getNextStartedActivity().getSerializableExtra("ApiFormShowList");
		// The form's target list is "news", which is where the submit test later finds the new
		// post.
		assertEquals("news", group.target);
	}

	@Test
	public void typingPastTheCapKeeps140AndTurnsTheCounterRed() {
		// The char array starts as 141 '\0' characters, and replace turns them into 141 copies of
		// one character. That is one past the 140 cap, so the field keeps 140. The counter then
		// reads 140/140, and 0xffff0000 is opaque red.
		text.input.setText(new String(new char[141]).replace('\0', '字'));
		assertEquals(140, text.input.length());
		assertEquals("140/140", text.counter.getText().toString());
		assertEquals(0xffff0000, text.counter.getCurrentTextColor());
	}

	@Test
	public void submitStoresThePostInItsListAndOffersItsActions() throws Exception {
		// Attaching first makes the submitted post carry both a picture and a file.
		attachPhotoAndFile();
		// After the text is set, the next line fills the tags field, which is child 2 of the form.
		text.input.setText("第一条");
		((EditText) form.getChildAt(2)).setText("日常");
		text.button.performClick();
		// The result dialog appears only after the server round trip completes.
		waitUntil(() -> dialogText().contains("发布成功"));
		JSONArray posts = server.array("posts");
		// The post just submitted is the last element of the server's posts array.
		JSONObject post = posts.getJSONObject(posts.length() - 1);
		// Joining five fields into one string checks them all at once: author name, text, tags,
		// sync flag "1" and the share type 2 from the intent.
		assertEquals("writer 第一条 日常 1 2", post.getString("author") + " " + post.getString("text") + " "
				+ post.getString("tags") + " " + post.getString("sync") + " " + post.getString("sharetype"));
		// The new post's id must be the sourceId of the first entry in the news list, so the post
		// is placed at the head of that list.
		assertEquals(post.getString("id"), server.seed.getJSONObject("lists").getJSONObject("news")
				.getJSONArray("entries").getJSONObject(0).getString("sourceId"));
		// The uploaded file is downloaded again and must hold the same bytes attachPhotoAndFile
		// wrote.
		assertEquals("笔记", HttpHelper.request(context, url(post.getString("file")), 0, false, false));
		assertNotNull(HttpHelper.downloadBitmap(context, url(post.getString("picture"))));

		// 后续动作分页：“更多”载入下一页，选一项打开它，返回后打开表单的目标列表，“关闭”结束表单。
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		// The first page of actions has four rows. Row 2 loads the next page as a new dialog, and
		// row 3 closes the form.
		assertEquals(4, shadowOf(first).getItems().length);
		// The next page is a separate dialog, so the wait requires a dialog other than the first
		// one that also has a list.
		shadowOf(first).clickOnItem(2);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != first
				&& ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		// The first row of the second page opens the author's screen, identified by the sourceId
		// "writer".
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent author = shadowOf(activity).getNextStartedActivity();
		assertEquals("writer", ((ActionItem) author.getSerializableExtra("ActionItem")).sourceId);
		// A RESULT_OK from the author screen makes the form open its target list, "news".
		shadowOf(activity).receiveResult(author, Activity.RESULT_OK, null);
		assertEquals("news", ((ActionItem) shadowOf(activity).getNextStartedActivity()
				.getSerializableExtra("ActionItem")).sourceId);
		// The first dialog is still reachable, and its row 3 finishes the form's activity.
		shadowOf(first).clickOnItem(3);
		assertEquals(true, activity.isFinishing());
	}

	@Test
	public void emptyTextOrNoLoginShowsTheServersMessage() throws Exception {
		// The text is still empty here, and the server answers with its own message.
		text.button.performClick();
		waitUntil(() -> dialogText().contains("请输入内容"));
		// Without a token the same submit path produces the server's login message instead.
		AppConfig.loginStr = "";
		text.input.setText("第二条");
		text.button.performClick();
		waitUntil(() -> dialogText().contains("请先登录"));
	}

	@Test
	public void cameraAndFileFillTheMediaRowAndRemoveClearsThem() throws Exception {
		// After attachPhotoAndFile, the remove button is visible because a photo is set.
		ActionMediaLayout media = attachPhotoAndFile();
		assertEquals(View.VISIBLE, media.removeButton.getVisibility());
		// Tapping the thumbnail opens the full image in ImageViewDialogActivity.
		media.thumbnail.performClick();
		assertEquals(ImageViewDialogActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Removing the photo keeps a BitmapDrawable on the thumbnail but clears its bitmap, and
		// hides the remove button.
		media.removeButton.performClick();
		assertNull(((BitmapDrawable) media.thumbnail.getDrawable()).getBitmap());
		assertEquals(View.GONE, media.removeButton.getVisibility());
		// The chosen file shows as its name followed by a suffix. Tapping it drops the file, hides
		// this view and brings back the select button.
		assertEquals("notes.txt（点按移除）", ((android.widget.TextView) ActionView.getSelectedFileView(form)).getText());
		ActionView.getSelectedFileView(form).performClick();
		assertEquals(View.GONE, ActionView.getSelectedFileView(form).getVisibility());
		assertEquals(View.VISIBLE, ActionView.getSelectFileButton(form).getVisibility());
	}

	@Test
	public void noStorageShowsTheMessage() {
		// openForm mounted the storage, so it is switched to removed before the camera is tapped.
		// The expected text is the no_storage string followed by the state constant.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		ActionView.getMediaLayout(form).findViewById(R.id.action_media_camera).performClick();
		assertEquals(activity.getString(R.string.no_storage) + Environment.MEDIA_REMOVED, dialogText());
	}

	/** Takes a photo (the camera writes its file) and picks notes.txt in FileListActivity, after a look into a folder. */
	private ActionMediaLayout attachPhotoAndFile() throws Exception {
		// Attaches an 8x8 JPEG through the camera path and notes.txt through FileListActivity,
		// then returns the media row for further checks.
		ActionMediaLayout media = ActionView.getMediaLayout(form);
		media.findViewById(R.id.action_media_camera).performClick();
		Intent camera = shadowOf(activity).getNextStartedActivity();
		// No camera app runs under Robolectric, so the test writes the JPEG itself to the path
		// given in the intent's "output" extra.
		FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra("output")).getPath());
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		// The result carries no data intent; the form reads the photo from the file it named
		// itself.
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
		assertNotNull(media.thumbnail.getDrawable());

		// The file sits at the root of external storage, where FileListActivity starts browsing.
		out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "notes.txt"));
		out.write("笔记".getBytes("UTF-8"));
		out.close();
		ActionView.getSelectFileButton(form).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		// The pick intent is replayed into a real FileListActivity so its list can be driven row
		// by row.
		FileListActivity list = Robolectric.buildActivity(FileListActivity.class, pick).setup().get();
		ListView files = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
		// At the root, row 0 is the "Android/" folder, so the file is at row 1.
		assertEquals("Android/", files.getAdapter().getItem(0));
		// Opening the folder reuses the same ListView, which now starts with "data/".
		shadowOf(files).performItemClick(0);
		assertEquals("data/", files.getAdapter().getItem(0));
		// Back moves up to the root instead of finishing, so row 1 is notes.txt again.
		list.onBackPressed();
		shadowOf(files).performItemClick(1);
		assertEquals("notes.txt", shadowOf(list).getResultIntent().getData().getLastPathSegment());
		// The picker's result intent is handed to the form as the activity result. A chosen file
		// hides the select button.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
		assertEquals(View.GONE, ActionView.getSelectFileButton(form).getVisibility());
		return media;
	}
}

/*
 * Lists share targets and holds the content to share, read from intent extras, for the listener
 * and adapter classes that act on a tap. onCreate fills title, image address and description,
 * builds three ShareItem targets with type codes 1 to 3 and shows them in a list. All state,
 * including the progress dialog and the sharing flag, is reached by those classes through the
 * static accessors, and showMessage closes any progress dialog before showing a message.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import unnamed.ShareAdapter;
import unnamed.ShareDialogListener;
import unnamed.ShareItem;
import unnamed.ShareItemClickListener;
import unnamed.ActionGroup;
import unnamed.ActionItem;

/**
 * 分享：列出分享目标，点选后由服务器生成发表表单。类型 1、2 是微信好友和朋友圈。
 */
public class ShareActivity extends Activity {
	/**
	 * Not set in onCreate; only set from outside through setActionGroup.
	 */
	private ActionGroup actionGroup;
	private ActionItem actionItem;
	private String description;
	private Handler handler = new Handler();
	private String imageUrl;
	private List<ShareItem> items;
	private ProgressDialog progressDialog;
	private String shareTitle;
	/**
	 * Starts false; other classes read and set it through isSharing and setSharing.
	 */
	private boolean sharing;
	public static ActionGroup getActionGroup(ShareActivity shareActivity) {
		return shareActivity.actionGroup;
	}
	public static ActionItem getActionItem(ShareActivity shareActivity) {
		return shareActivity.actionItem;
	}
	public static String getDescription(ShareActivity shareActivity) {
		return shareActivity.description;
	}
	public static Handler getHandler(ShareActivity shareActivity) {
		return shareActivity.handler;
	}
	public static String getImageUrl(ShareActivity shareActivity) {
		return shareActivity.imageUrl;
	}
	public static List<ShareItem> getItems(ShareActivity shareActivity) {
		return shareActivity.items;
	}
	public static ProgressDialog getProgressDialog(ShareActivity shareActivity) {
		return shareActivity.progressDialog;
	}
	public static String getShareTitle(ShareActivity shareActivity) {
		return shareActivity.shareTitle;
	}
	public static boolean isSharing(ShareActivity shareActivity) {
		return shareActivity.sharing;
	}
	public static void setActionGroup(ShareActivity shareActivity, ActionGroup value) {
		shareActivity.actionGroup = value;
	}
	public static void setProgressDialog(ShareActivity shareActivity, ProgressDialog value) {
		shareActivity.progressDialog = value;
	}
	public static void setSharing(ShareActivity shareActivity, boolean value) {
		shareActivity.sharing = value;
	}
	/**
	 * 关闭进度框，用对话框显示消息。
	 */
	public static void showMessage(ShareActivity context, ShareActivity activity, String message) {
		// The progress dialog is null until some class stores one, so the check lets this be
		// called whether or not progress was ever shown.
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		// The dialog is built on the context argument while its OK listener gets the activity
		// argument.
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton(R.string.ok, new ShareDialogListener(activity)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// Missing extras become empty strings, so these three fields are never null after
		// onCreate.
		shareTitle = extra("Title");
		imageUrl = extra("ImageURL");
		description = extra("Description");
		items = new ArrayList<ShareItem>();
		// The last argument is the target's type code; list order decides which row maps to which
		// target.
		items.add(new ShareItem(this, R.drawable.share_wechat, getString(R.string.share_to_wechat), 1));
		items.add(new ShareItem(this, R.drawable.share_timeline, getString(R.string.share_to_timeline), 2));
		items.add(new ShareItem(this, R.drawable.icon, getString(R.string.share_to_site), 3));
		ListView list = new ListView(this);
		list.setAdapter(new ShareAdapter(this, this, items));
		// The click listener gets the activity and reaches the targets through getItems.
		list.setOnItemClickListener(new ShareItemClickListener(this));
		setContentView(list);
	}

	/**
	 * Reads a string extra from the launching intent, returning "" when absent.
	 */
	private String extra(String name) {
		String value = getIntent().getStringExtra(name);
		return value == null ? "" : value;
	}
}

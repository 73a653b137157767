package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import java.util.List;
import unnamed.ShareItem;
import unnamed.ActionGroup;
import unnamed.ActionItem;

public class ShareActivity extends Activity {
	private ActionGroup actionGroup;
	private ActionItem actionItem;
	private String description;
	private Handler handler = new Handler();
	private String imageUrl;
	private List<ShareItem> items;
	private ProgressDialog progressDialog;
	private String shareTitle;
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
	public static void showMessage(ShareActivity arg0, ShareActivity arg1, String arg2) {
		throw new UnsupportedOperationException();
	}
}

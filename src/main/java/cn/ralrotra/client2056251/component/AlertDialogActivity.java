package cn.ralrotra.client2056251.component;

import android.app.Activity;
import unnamed.ActionItem;

public class AlertDialogActivity extends Activity {
	private ActionItem pendingAction;
	private int resultCode;
	private boolean resultMode;
	public static ActionItem getPendingAction(AlertDialogActivity alertDialogActivity) {
		return alertDialogActivity.pendingAction;
	}
	public static int getResultCode(AlertDialogActivity alertDialogActivity) {
		return alertDialogActivity.resultCode;
	}
	public static boolean isResultMode(AlertDialogActivity alertDialogActivity) {
		return alertDialogActivity.resultMode;
	}
}

/*
 * Shows server result text from the ReturnCode extra in a dialog that cannot be dismissed by
 * cancelling. onCreate copies the Status, UIControl and ActionItem extras into fields, and
 * AlertConfirmListener and BackKeyListener act on them later through the static getters, so they
 * must be set before the dialog is shown.
 */
package cn.ralrotra.client2056251.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client2056251.R;
import unnamed.ActionItem;
import unnamed.AlertConfirmListener;
import unnamed.BackKeyListener;

/**
 * 服务器结果的对话框：显示 ReturnCode 的文字；Status 为真时是结果模式，确定后按 UIControl 返回结果或回首页，
 * 否则确定后执行带来的动作。
 */
public class AlertDialogActivity extends Activity {
	private ActionItem pendingAction;
	private int resultCode;
	private boolean resultMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Defaults: Status false, UIControl 0, and ActionItem null when the extra is missing.
		resultMode = intent.getBooleanExtra("Status", false);
		resultCode = intent.getIntExtra("UIControl", 0);
		pendingAction = (ActionItem) intent.getSerializableExtra("ActionItem");
		// Not cancelable, so outside taps cannot dismiss it and keys go to BackKeyListener; the
		// dialog can only end through the listeners.
		new AlertDialog.Builder(this).setTitle(R.string.errormessage).setMessage(intent.getStringExtra("ReturnCode"))
				.setPositiveButton(R.string.ok, new AlertConfirmListener(this)).setOnKeyListener(new BackKeyListener(this))
				.setCancelable(false).show();
	}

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

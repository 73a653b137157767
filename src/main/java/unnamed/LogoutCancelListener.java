/*
 * Button that declines logging out; it only dismisses the dialog and keeps nothing from its
 * parent.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 不退出登录：关掉对话框。
 */
final class LogoutCancelListener implements DialogInterface.OnClickListener {
	LogoutCancelListener(LoginPromptListener parent) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

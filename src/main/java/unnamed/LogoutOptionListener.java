/*
 * Button that skips logging in; it dismisses the dialog and leaves the user on the info screen.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 跳过登录：关掉对话框，留在用户信息界面。
 */
final class LogoutOptionListener implements DialogInterface.OnClickListener {
	LogoutOptionListener(LoginPromptListener parent) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Error dialog for a failed home-content load. The retry button reloads the content through the
 * owning MainState, and cancel just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2056251.R;

/**
 * 首页内容加载失败时的对话框，重试按钮重新加载首页内容。
 */
public final class LoginHolder {
	public MainState owner;

	public LoginHolder(MainState owner) {
		this.owner = owner;
	}

	public void show(String message) {
		// The retry listener gets this holder so it can reach owner; a null negative listener
		// makes the button only dismiss the dialog.
		new AlertDialog.Builder(owner.activity).setIcon(R.drawable.alerticon).setTitle(R.string.error_title)
				.setMessage(message).setPositiveButton(R.string.error_retry, new LoadContentDialogListener(this))
				.setNegativeButton(R.string.cancel_title, null).show();
	}
}

/*
 * Login button of the prompt built by LoginPromptListener. It opens LoginActivity with isExtends
 * set to true, then finishes the activity that owns the user info view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2056251.LoginActivity;

/**
 * 登录选项监听器。
 * 
 */
final class LoginListener implements DialogInterface.OnClickListener {

	/**
	 * 构造方法
	 * 
	 * @param parent
	 *            登录提示监听器
	 */
	LoginListener(LoginPromptListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		Intent intent = new Intent();
		intent.setClass(parent.view.activity, LoginActivity.class);
		intent.putExtra("isExtends", true);
		parent.view.activity.startActivity(intent);

		// Finishing after startActivity removes the account screen, so going back from login does
		// not return to it.
		parent.view.activity.finish();
	}

	private LoginPromptListener parent;
}

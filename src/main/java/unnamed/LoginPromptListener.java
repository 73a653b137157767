/*
 * Click handler for the login/register label in UserInfoView. It picks its dialog from the login
 * string captured at construction: a non-empty string means signed in, so it asks to confirm
 * logout. An empty string offers login, register or skip. Each button listener is given this
 * object, so it can reach view.activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.UserInfoActivity;

final class LoginPromptListener implements View.OnClickListener {

	/**
	 * Captured once at construction; later changes to the stored login do not affect which dialog
	 * onClick shows.
	 */
	private String loginStr;

	/**
	 * Package-visible so the button listeners can reach view.activity.
	 */
	final UserInfoView view;

	/**
	 * 构造方法
	 * 
	 * @param view
	 *            用户信息显示区域
	 * @param activity
	 *            活动
	 * @param loginStr
	 *            登录串
	 */
	LoginPromptListener(UserInfoView view, UserInfoActivity activity, String loginStr) {
		this.view = view;
		this.loginStr = loginStr;
	}

	@Override
	public final void onClick(View clickedView) {

		// loginStr must be non-null; a null value would throw here.
		if (loginStr.equals("") == false) {
			new AlertDialog.Builder(view.activity).setIcon(R.drawable.alerticon).setTitle(R.string.errormessage).setMessage(R.string.logoutPrompt)
					.setPositiveButton(R.string.ok, new LogoutConfirmListener(this))
					.setNegativeButton(R.string.cancel, new LogoutCancelListener(this)).show();
		} else {
			// Three buttons: positive opens login, neutral opens registration, negative is handled
			// by LogoutOptionListener.
			new AlertDialog.Builder(view.activity).setIcon(R.drawable.alerticon).setTitle(R.string.errormessage).setMessage(view.activity.getString(R.string.action_needlogin))
					.setPositiveButton(R.string.btnLogin, new LoginListener(this))
					.setNeutralButton(R.string.btnReg, new RegisterListener(this))
					.setNegativeButton(R.string.skip, new LogoutOptionListener(this)).show();
		}
	}

}

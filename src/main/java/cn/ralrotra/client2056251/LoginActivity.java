/*
 * Hosts a LoginFormView under BaseActivity's header. Its Handler is created with the activity on
 * the main thread and exposed through the static getHandler.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginFormView;

/**
 * 登录界面。
 */
public class LoginActivity extends BaseActivity {
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageView(new LoginFormView(this, this));
	}

	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
}

/*
 * Hosts a ChangePasswordLayout under BaseActivity's header. Its Handler is created with the
 * activity on the main thread and exposed through the static getHandler.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordLayout;

/**
 * 修改密码界面。
 */
public class ChangePasswordActivity extends BaseActivity {
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageView(new ChangePasswordLayout(this, this));
	}

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}
}

/*
 * Hosts a ChangeUsernameLayout under BaseActivity's header. Its Handler is created with the
 * activity on the main thread and exposed through the static getHandler.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameLayout;

/**
 * 修改用户名界面。
 */
public class ChangeUsernameActivity extends BaseActivity {
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageView(new ChangeUsernameLayout(this, this));
	}

	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}
}

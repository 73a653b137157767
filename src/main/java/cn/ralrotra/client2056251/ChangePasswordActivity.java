package cn.ralrotra.client2056251;

import android.os.Handler;

public class ChangePasswordActivity extends BaseActivity {
	private Handler handler = new Handler();
	public static Handler getHandler(ChangePasswordActivity changePasswordActivity) {
		return changePasswordActivity.handler;
	}
}

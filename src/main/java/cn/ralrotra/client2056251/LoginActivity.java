package cn.ralrotra.client2056251;

import android.os.Handler;

public class LoginActivity extends BaseActivity {
	private Handler handler = new Handler();
	public static Handler getHandler(LoginActivity loginActivity) {
		return loginActivity.handler;
	}
}

package cn.ralrotra.client2056251;

import android.os.Handler;

public class ChangeUsernameActivity extends BaseActivity {
	private Handler handler = new Handler();
	public static Handler getHandler(ChangeUsernameActivity changeUsernameActivity) {
		return changeUsernameActivity.handler;
	}
}

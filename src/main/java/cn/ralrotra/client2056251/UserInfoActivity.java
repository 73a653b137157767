/*
 * User information screen: a UserInfoView placed as the page content of the BaseActivity frame.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;

import unnamed.UserInfoView;

/**
 * 用户信息界面：用户名、密码和登录或退出。
 */
public class UserInfoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageView(new UserInfoView(this, this));
	}
}

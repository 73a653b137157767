/*
 * Hosts a ManageAccountView as the page under BaseActivity's header.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountView;

/**
 * 账号管理菜单：改名、改密码、登录、用户信息。
 */
public class ManageAccountActivity extends BaseActivity {
	/**
	 * Not assigned in this class; it stays null unless other code sets it.
	 */
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageView(new ManageAccountView(this, this));
	}
}

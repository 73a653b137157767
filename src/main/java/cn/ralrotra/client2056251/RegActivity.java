/*
 * Registration screen: a RegFormView placed as the page content of the BaseActivity frame.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;

import unnamed.RegFormView;

/**
 * 注册界面。
 */
public class RegActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPageView(new RegFormView(this, this));
	}
}

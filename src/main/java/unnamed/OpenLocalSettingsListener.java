/*
 * Menu row click handler that opens LocalSettingsActivity from the activity held by the menu
 * adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.LocalSettingsActivity;

/**
 * 打开系统设置功能的监听器。
 * 
 */
final class OpenLocalSettingsListener implements View.OnClickListener {
	/**
	 * 菜单adapter。
	 */
	private MenuAdapter adapter;

	/**
	 * 构造函数。
	 * 
	 * @param adapter
	 *            菜单adapter。
	 */
	OpenLocalSettingsListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);
		// A plain start with no extras and no result; the menu activity stays open underneath.
		adapter.activity.startActivity(intent);
	}
}

/*
 * Starts main from adapter.activity with FLAG_ACTIVITY_CLEAR_TOP, which removes any screens
 * stacked above an existing main instance, then finishes the calling activity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.main;

/**
 * 回到首页菜单。
 */
public final class ShowMenuClickListener implements View.OnClickListener {
	private final MenuAdapter adapter;

	public ShowMenuClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.startActivity(new Intent(adapter.activity, main.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		adapter.activity.finish();
	}
}

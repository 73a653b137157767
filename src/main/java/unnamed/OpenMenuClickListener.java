/*
 * Menu button that starts ManageAccountActivity from the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ManageAccountActivity;

/**
 * 打开账号管理。
 */
public final class OpenMenuClickListener implements View.OnClickListener {
	private final MenuAdapter adapter;

	public OpenMenuClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// An explicit Intent targets the account screen directly, with no extras.
		adapter.activity.startActivity(new Intent(adapter.activity, ManageAccountActivity.class));
	}
}

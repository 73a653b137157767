/*
 * Click listener for one home menu row; it runs that row's action with the adapter's activity and
 * no dialog params.
 */
package unnamed;

import android.view.View;

/**
 * 首页菜单行的点击：执行该行的动作。
 */
final class ActionItemClickListener implements View.OnClickListener {
	private ItemListAdapter adapter;
	private ActionItem item;

	ActionItemClickListener(ItemListAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionDispatcher.handleAction(adapter.activity, item, null);
	}
}

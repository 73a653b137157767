/*
 * Item click listener for module page lists and grids. It looks up the clicked PageData by
 * position and does nothing when that page has no actions. A single action is dispatched directly.
 * With several, the default action goes out together with ActionDialogParams holding the page, the
 * default being the first flagged isDefault or else the first.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2056251.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * 模块page列表项点击事件监听器。
 * 
 */
public final class ModuleItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param items
	 *            page列表。
	 */
	public ModuleItemClickListener(ModulePageLayout layout, ArrayList items) {
		this.layout = layout;
		this.items = items;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// 无动作时直接返回
		if (((PageData) items.get(position)).actions == null || ((PageData) items.get(position)).actions.size() <= 0) {
			// The position must be a valid index into items, and every entry must be a PageData.
			return;
		}

		// 获取模块page数据
		PageData pageData = (PageData) items.get(position);

		// 获取默认动作
		ActionItem defaultAction = pageData.actions.get(0);
		// Example: for actions with flags false, false, true, index 2 becomes the default.
		for (int loop = 0; loop < pageData.actions.size(); loop++) {
			if (pageData.actions.get(loop).isDefault) {
				defaultAction = pageData.actions.get(loop);
				break;
			}
		}

		if (pageData.actions.size() > 1) {// 有多个动作时
			ActionDialogParams actionDialogParams = new ActionDialogParams(true, null, pageData);
			ActionDispatcher.handleAction(ModulePageLayout.getActivity(layout), defaultAction, actionDialogParams);
		} else if (pageData.actions.size() == 1) {// 有且仅有一个动作时
			// With one action the default is that action, so this only skips a null entry.
			if (defaultAction != null) {
				ActionDispatcher.handleAction(ModulePageLayout.getActivity(layout), defaultAction, null);
			}
		}
	}

	/**
	 * 布局管理器。
	 */
	private ModulePageLayout layout;

	/**
	 * 模块page列表。
	 */
	private ArrayList items;
}

/*
 * Click handler that carries out the action of one module page. Without actions nothing happens,
 * and a single action is dispatched directly. With more than one, the chosen default is dispatched
 * along with ActionDialogParams that hold the page. The default is the first action flagged
 * isDefault, falling back to index 0.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.component.ModulePageLayout;

/**
 * 模块点击监听器，执行Page的默认动作。
 *
 */
public final class ModuleShowClickListener implements View.OnClickListener {
	
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param pageData
	 *            单个模块Page数据。
	 */
	public ModuleShowClickListener(ModulePageLayout layout, PageData pageData) {
		this.layout = layout;
		this.pageData = pageData;
	}

	@Override
	public final void onClick(View v) {		
		// 无动作时直接返回
		if (pageData.actions == null || pageData.actions.size() <= 0) {
			return;
		}
		
		// 获取默认动作
		ActionItem defaultAction = pageData.actions.get(0);
		// Example: flags true, false select index 0; flags false, false also keep index 0.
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
			// With a single action the default is that element, so only a null entry is skipped.
			if (defaultAction != null) {
				ActionDispatcher.handleAction(ModulePageLayout.getActivity(layout), defaultAction, null);
			}
		}
	}

	/**
	 * 单个模块Page数据。
	 */
	private PageData pageData;
	
	/**
	 * 模块布局管理器。
	 */
	private ModulePageLayout layout;
}

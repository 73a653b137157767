/*
 * ActionCallback whose refresh() delegates to ModulePageView.refreshPage for the page view given
 * at construction.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModuleRefreshCallback implements ActionCallback {
	private ModulePageView pageView;

	public ModuleRefreshCallback(ModulePageView modulePageView) {
		this.pageView = modulePageView;
	}

	@Override
	public final void refresh() {
		ModulePageView.refreshPage(this.pageView);
	}
}

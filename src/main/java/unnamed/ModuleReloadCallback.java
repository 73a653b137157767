/*
 * DetailUpdateCallback whose load() calls ModulePageView.reloadPage for the page view given at
 * construction.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModuleReloadCallback implements DetailUpdateCallback {
	private ModulePageView pageView;

	public ModuleReloadCallback(ModulePageView modulePageView) {
		this.pageView = modulePageView;
	}

	@Override
	public final void load() {
		ModulePageView.reloadPage(this.pageView);
	}
}

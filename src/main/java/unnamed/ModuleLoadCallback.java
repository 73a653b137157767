/*
 * DetailUpdateCallback whose load() makes the module page view reload its page through
 * ModulePageView.reloadPage.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModuleLoadCallback implements DetailUpdateCallback {
	private ModulePageView pageView;

	public ModuleLoadCallback(ModulePageView modulePageView) {
		this.pageView = modulePageView;
	}

	@Override
	public final void load() {
		ModulePageView.reloadPage(this.pageView);
	}
}

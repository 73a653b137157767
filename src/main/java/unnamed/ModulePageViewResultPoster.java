/*
 * Runs on the view's handler and shows the menu for an unsuccessful page response that the loader
 * received on its worker thread.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ModulePageView;

final class ModulePageViewResultPoster implements Runnable {
	private ModulePageViewLoader loader;
	private ActionResponse result;

	ModulePageViewResultPoster(ModulePageViewLoader loader,
                               ActionResponse actionPageResponse) {
		this.loader = loader;
		result = actionPageResponse;
	}

	@Override
	public final void run() {
		loader.pageView.showMenu(
				ModulePageView.getActivity(loader.pageView),
				result);
	}
}

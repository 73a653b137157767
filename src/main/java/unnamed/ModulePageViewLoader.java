/*
 * Background loader for a module page view. When no load is running, it fetches the page data,
 * stores it on the view, and then either updates the view or posts the failed response to the
 * view's handler to show a menu. Exceptions clear the loading flag, dismiss the dialog and post an
 * error dialog.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModulePageViewLoader implements Runnable {
	final ModulePageView pageView;

	public ModulePageViewLoader(ModulePageView view) {
		pageView = view;
	}

	@Override
	public final void run() {
		try {
			// A load already in progress makes this run a no-op; the flag set here is cleared in
			// this class only on an exception.
			if (!ModulePageView.isLoading(pageView)) {
				ModulePageView.setLoading(pageView, true);
				ModulePageView.setData(
						pageView,
						DataLoader.loadModulePage(ModulePageView.getActivity(pageView),
								ModulePageView.getUrl(pageView), ModulePageView.getQuery(pageView)));
				if (!ModulePageView.getData(pageView).response.success) {
					ActionResponse ActionReponse = ModulePageView
							.getData(pageView).response;
					ModulePageView.getHandler(pageView).post(
							new ModulePageViewResultPoster(this, ActionReponse));
				} else {
					ModulePageView.updateView(pageView);
					ModulePageView.getLoadingDialog(pageView).dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ModulePageView.setLoading(pageView, false);
			ModulePageView.getLoadingDialog(pageView).dismiss();
			ModulePageView.getErrorHandler(pageView).post(
					new ModulePageViewErrorDialog(this, e));
		}
	}
}

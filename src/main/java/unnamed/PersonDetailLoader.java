/*
 * Worker-thread loader for a person detail page. When no load is running, it sets the loading
 * flag, fetches the page through DataLoader using the view's stored params, and stores the result
 * on the view. A failed response is posted to the handler for DetailResultPoster. A success sets
 * the title and clears the flag and the dialog. An exception clears both and posts an error
 * dialog.
 */
package unnamed;

import cn.ralrotra.client2056251.view.PersonDetailPageView;

public final class PersonDetailLoader implements Runnable {
	final PersonDetailPageView pageView;

	public PersonDetailLoader(PersonDetailPageView view) {
		pageView = view;
	}

	@Override
	public final void run() {
		if (!PersonDetailPageView.isLoading(pageView)) {
			PersonDetailPageView.setLoading(this.pageView, true);
			DataLoader.log("ZhuiDebug", "StartLoadingHtml");
			try {
				// Only sourceId, actionId, extra and the params object come from the view; the
				// remaining arguments are fixed values.
				PersonDetailPageView.setResult(this.pageView,
						DataLoader.loadPersonPage(PersonDetailPageView.getActivity(this.pageView),
						PersonDetailPageView.getParams(this.pageView).sourceId,
						PersonDetailPageView.getParams(this.pageView).actionId, "",
						PersonDetailPageView.getParams(this.pageView).extra, 1, 0, "",
						"", 200, PersonDetailPageView.getParams(this.pageView), true));
				DataLoader.log("ZhuiDebug", "EndLoadingHtml");
				// On an unsuccessful response the loading flag stays set and the dialog stays open
				// here; the posted runnable takes over.
				if (!PersonDetailPageView.getPageResult(this.pageView).response.success) {
					ActionResponse pageResponse = PersonDetailPageView.getPageResult(this.pageView).response;
					PersonDetailPageView.getHandler(this.pageView).post(
							new DetailResultPoster(this, pageResponse));
				} else {
					PersonDetailPageView.setTitle(this.pageView, PersonDetailPageView.getActivity(this.pageView), 
							PersonDetailPageView.getPageResult(this.pageView).header.title);
					PersonDetailPageView.setLoading(this.pageView, false);
					PersonDetailPageView.getLoadingDialog(this.pageView).dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
				PersonDetailPageView.setLoading(this.pageView, false);
				PersonDetailPageView.getLoadingDialog(this.pageView).dismiss();
				PersonDetailPageView.getHandler(this.pageView).post(
						new DetailErrorDialog(this, e));
			}
		}
	}
}

/*
 * Runs a detail fetch and reports back through the page view's UI handler. A loading flag in the
 * page view makes any run that starts during another load return at once. On success it stores the
 * detail, passes its items to callPostDetail and dismisses the loading dialog. An unsuccessful
 * response goes to LoadedResultPoster, and an exception goes to LoadErrorDialog.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

public final class WeiboDetailLoader implements Runnable {
	final WeiboDetailPageView pageView;

	public WeiboDetailLoader(WeiboDetailPageView weiboDetailPageView) {
		this.pageView = weiboDetailPageView;
	}

	@Override
	public final void run() {
		if (!WeiboDetailPageView.isLoading(this.pageView)) {
			WeiboDetailPageView.setLoading(this.pageView, true);
			DataLoader.log("ZhuiDebug", "StartLoadingHtml");
			try {
				// The author supplies the source id, action id and extra. The result is stored in
				// the page view before its response is checked.
				WeiboDetailPageView.setDetail(this.pageView, DataLoader.fetchDetail(WeiboDetailPageView.getActivity(this.pageView), WeiboDetailPageView.getAuthor(this.pageView).sourceId, WeiboDetailPageView.getAuthor(this.pageView).actionId, "", WeiboDetailPageView.getAuthor(this.pageView).extra, 1, 0, "", "", 200, WeiboDetailPageView.getAuthor(this.pageView), true));
				DataLoader.log("ZhuiDebug", "EndLoadingHtml");
				if (!WeiboDetailPageView.getDetail(this.pageView).response.success) {
					ActionResponse actionResponse = WeiboDetailPageView.getDetail(this.pageView).response;
					// Returns while the loading flag is still set and the loading dialog is still
					// shown.
					WeiboDetailPageView.getUiHandler(this.pageView).post(new LoadedResultPoster(this, actionResponse));
					return;
				}
				WeiboDetailPageView.callPostDetail(this.pageView, WeiboDetailPageView.getActivity(this.pageView), WeiboDetailPageView.getDetail(this.pageView).content.items);
				// The flag is cleared only after callPostDetail returns, so an exception from it
				// also takes the catch path.
				WeiboDetailPageView.setLoading(this.pageView, false);
				WeiboDetailPageView.getLoadingDialog(this.pageView).dismiss();
			} catch (Exception e) {
				e.printStackTrace();
				// The flag is cleared before the error dialog is posted, so a retry from that
				// dialog can start a new load.
				WeiboDetailPageView.setLoading(this.pageView, false);
				WeiboDetailPageView.getLoadingDialog(this.pageView).dismiss();
				WeiboDetailPageView.getUiHandler(this.pageView).post(new LoadErrorDialog(this, e));
			}
		}
	}
}

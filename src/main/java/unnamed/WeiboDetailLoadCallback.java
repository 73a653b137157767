/*
 * DetailUpdateCallback whose load() asks WeiboDetailPageView to load data for the page view,
 * passing that view's own activity.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

public final class WeiboDetailLoadCallback implements DetailUpdateCallback {
	private WeiboDetailPageView pageView;

	public WeiboDetailLoadCallback(WeiboDetailPageView weiboDetailPageView) {
		this.pageView = weiboDetailPageView;
	}

	@Override
	public final void load() {
		WeiboDetailPageView.loadData(this.pageView, WeiboDetailPageView.getActivity(this.pageView));
	}
}

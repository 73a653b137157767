/*
 * ActionCallback whose refresh() hands the page view's current detail to its activity's
 * updateDetail, so the activity shows the detail the last load stored.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

public final class WeiboDetailRefreshCallback implements ActionCallback {
	private WeiboDetailPageView pageView;

	public WeiboDetailRefreshCallback(WeiboDetailPageView weiboDetailPageView) {
		this.pageView = weiboDetailPageView;
	}

	@Override
	public final void refresh() {
		WeiboDetailPageView.getActivity(this.pageView).updateDetail(WeiboDetailPageView.getDetail(this.pageView));
	}
}

/*
 * Shows, on the thread it is posted to, the detail view's menu for an unsuccessful response
 * received by the reloader.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

final class WeiboDetailResultPoster implements Runnable {
	private WeiboDetailReloader owner;
	private ActionResponse result;

	WeiboDetailResultPoster(WeiboDetailReloader owner, ActionResponse result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		owner.view.showMenu(
				WeiboDetailPageView.getActivity(owner.view), result);
	}
}

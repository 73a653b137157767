/*
 * Runs on the page view's UI handler after an unsuccessful detail fetch and passes the failed
 * ActionResponse, with the page view's activity, to showMenu.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

final class LoadedResultPoster implements Runnable {
	private WeiboDetailLoader loader;
	private ActionResponse response;

	LoadedResultPoster(WeiboDetailLoader weiboDetailLoader, ActionResponse actionResponse) {
		this.loader = weiboDetailLoader;
		this.response = actionResponse;
	}

	@Override
	public final void run() {
		this.loader.pageView.showMenu(WeiboDetailPageView.getActivity(this.loader.pageView), this.response);
	}
}

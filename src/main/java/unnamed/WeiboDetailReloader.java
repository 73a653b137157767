/*
 * Builds another page of detail for the page view's item and hands the result to the UI handler.
 * State 1 builds with getPage and state 2 with getPageCount. Any other state builds nothing and
 * checks whatever helper is already stored.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

public final class WeiboDetailReloader implements Runnable {
	final WeiboDetailPageView view;

	public WeiboDetailReloader(WeiboDetailPageView weiboDetailPageView) {
		this.view = weiboDetailPageView;
	}

	@Override
	public final void run() {
		try {
			switch (WeiboDetailPageView.getState(this.view)) {
				case 1:
					WeiboDetailPageView.setHelper(this.view, DataLoader.buildDetail(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getWeibo(this.view), WeiboDetailPageView.getPage(this.view), false));
					break;
				case 2:
					WeiboDetailPageView.setHelper(this.view, DataLoader.buildDetail(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getWeibo(this.view), WeiboDetailPageView.getPageCount(this.view), false));
					break;
				default:
					break;
			}
			// A failed response goes to WeiboDetailResultPoster and dismisses the loading dialog;
			// otherwise WeiboDetailAppendTask is posted.
			if (!WeiboDetailPageView.getHelper(this.view).response.success) {
				ActionResponse actionResponse = WeiboDetailPageView.getHelper(this.view).response;
				WeiboDetailPageView.getUiHandler(this.view).post(new WeiboDetailResultPoster(this, actionResponse));
				WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
				return;
			}
			// The loading dialog is not dismissed on this path.
			WeiboDetailPageView.getUiHandler(this.view).post(new WeiboDetailAppendTask(this));
		} catch (Exception e) {
			// Any exception from building or checking only prints and dismisses the loading
			// dialog; nothing is posted.
			e.printStackTrace();
			WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
		}
	}
}

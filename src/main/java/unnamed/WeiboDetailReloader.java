package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

public final class WeiboDetailReloader implements Runnable {
	final WeiboDetailPageView pageView;

	public WeiboDetailReloader(WeiboDetailPageView weiboDetailPageView) {
		this.pageView = weiboDetailPageView;
	}

	@Override
	public final void run() {
		try {
			// State 1 builds from the current page, state 2 from the page count. Any other state
			// keeps the previous helper, so the check below reads that earlier value.
			switch (WeiboDetailPageView.getState(this.pageView)) {
				case 1:
					WeiboDetailPageView.setHelper(this.pageView, ImageUtils.buildDetail(WeiboDetailPageView.getActivity(this.pageView), WeiboDetailPageView.getWeibo(this.pageView), WeiboDetailPageView.getPage(this.pageView), false));
					break;
				case 2:
					WeiboDetailPageView.setHelper(this.pageView, ImageUtils.buildDetail(WeiboDetailPageView.getActivity(this.pageView), WeiboDetailPageView.getWeibo(this.pageView), WeiboDetailPageView.getPageCount(this.pageView), false));
					break;
				default:
					break;
			}
			// A null helper throws here; the catch only prints it and dismisses the dialog.
			if (!WeiboDetailPageView.getHelper(this.pageView).response.success) {
				ActionResponse actionResponse = WeiboDetailPageView.getHelper(this.pageView).response;
				WeiboDetailPageView.getHandler(this.pageView).post(new WeiboDetailResultPoster(this, actionResponse));
				WeiboDetailPageView.getLoadingDialog(this.pageView).dismiss();
				return;
			}
			// Successful results are appended on the handler's thread; the dialog is left for that
			// task to handle.
			WeiboDetailPageView.getHandler(this.pageView).post(new WeiboDetailAppendTask(this));
		} catch (Exception e) {
			e.printStackTrace();
			WeiboDetailPageView.getLoadingDialog(this.pageView).dismiss();
		}
	}
}

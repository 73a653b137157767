/*
 * Click handler that shows the loading dialog and, half a second later, posts a refresh runnable
 * on the UI handler; when the view is already in state 2 it does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

final class WeiboCommentClickListener implements View.OnClickListener {
	final WeiboDetailBinder owner;

	WeiboCommentClickListener(WeiboDetailBinder binder) {
		this.owner = binder;
	}

	@Override
	public final void onClick(View v) {
		if (WeiboDetailPageView.getState(owner.pageView) != 2) {
			WeiboDetailPageView.getLoadingDialog(owner.pageView).show();
			WeiboDetailPageView.getUiHandler(owner.pageView).postDelayed(
					new WeiboDetailRefreshRunnable(this), 500L);
		}
	}
}

/*
 * Handles clicks on the shop panel. It dispatches the page's shop action through ActionDispatcher
 * with the updater's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.CommodityDetailPageView;

final class SecondaryButtonListener implements View.OnClickListener {
	private CommodityDetailUpdater owner;
	
	SecondaryButtonListener(CommodityDetailUpdater updater) {
		owner = updater;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.handleAction(owner.activity,
				CommodityDetailPageView.getShopAction(this.owner.view), null);
	}
}

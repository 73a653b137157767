/*
 * Handles clicks on the price button. It dispatches the page's price action through
 * ActionDispatcher with the updater's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.CommodityDetailPageView;

final class TertiaryButtonListener implements View.OnClickListener {
	private CommodityDetailUpdater owner;
	
	TertiaryButtonListener(CommodityDetailUpdater updater) {
		owner = updater;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.handleAction(owner.activity,
				CommodityDetailPageView.getPriceAction(this.owner.view), null);
	}
}

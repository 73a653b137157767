/*
 * Handles clicks on the buy button. It hands the detail page's buy action to ActionDispatcher with
 * the updater's activity and a null third argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.CommodityDetailPageView;

final class BuyButtonListener implements View.OnClickListener {
	private CommodityDetailUpdater owner;

	BuyButtonListener(CommodityDetailUpdater updater) {
		owner = updater;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.handleAction(owner.activity,
				CommodityDetailPageView.getBuyAction(this.owner.view), null);
	}

}

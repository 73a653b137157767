/*
 * Handles clicks on the seller contact view. It dispatches the page's seller action through
 * ActionDispatcher with the updater's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.CommodityDetailPageView;

final class ContactButtonListener implements View.OnClickListener {
	private CommodityDetailUpdater owner;

	ContactButtonListener(CommodityDetailUpdater updater) {
		owner = updater;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.handleAction(owner.activity,
				CommodityDetailPageView.getSellerAction(this.owner.view), null);
	}
}

/*
 * Opens the share screen with the page's action item and the product title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ShareActivity;
import cn.ralrotra.client2056251.view.CommodityDetailPageView;

final class ShareClickListener implements View.OnClickListener {
	private CommodityDetailUpdater owner;

	ShareClickListener(CommodityDetailUpdater updater) {
		owner = updater;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(CommodityDetailPageView.getActivity(this.owner.view), ShareActivity.class);
		intent.putExtra("ActionItem", CommodityDetailPageView.getActionItem(this.owner.view));
		intent.putExtra("Title", this.owner.data.productInfo.title);
		// Sends the first product image URL, or "" when the images array is empty.
		intent.putExtra("ImageURL",
				(this.owner.data.productInfo.images.length) > 0 ? this.owner.data.productInfo.images[0]
						: "");
		CommodityDetailPageView.getActivity(this.owner.view).startActivity(intent);
	}
}

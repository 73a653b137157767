/*
 * Opens the album screen when the product's main image is tapped. It passes the detail page's
 * image list in the intent and sets the "isExtends" flag to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.AlbumActivity;
import cn.ralrotra.client2056251.view.CommodityDetailPageView;

final class AlbumClickListener implements View.OnClickListener {
	private CommodityDetailUpdater owner;

	AlbumClickListener(CommodityDetailUpdater updater) {
		owner = updater;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(CommodityDetailPageView.getActivity(this.owner.view), AlbumActivity.class);
		intent.putExtra("isExtends", true);
		// The list is read from the page when the click happens, so the album gets whatever images
		// the updater last set.
		intent.putExtra("piclist", CommodityDetailPageView.getImages(this.owner.view));
		CommodityDetailPageView.getActivity(this.owner.view).startActivity(intent);
	}
}

/*
 * Opens the image viewer activity for a reposted item's picture and passes the picture URL under
 * the SourceID extra, so the item's picture must be non-null when clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ImageViewDialogActivity;

final class WeiboGalleryClickListener implements View.OnClickListener {
	private WeiboDetailBinder owner;
	private WeiboItem item;

	WeiboGalleryClickListener(WeiboDetailBinder binder, WeiboItem item) {
		this.owner = binder;
		this.item = item;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner.activity,
				ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.picture.url);
		owner.activity.startActivity(intent);
	}
}

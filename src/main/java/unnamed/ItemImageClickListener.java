/*
 * Opens ImageViewDialogActivity for a row's own picture. It passes the item's unsized pictureUrl
 * under the "SourceID" extra, not the sized URL the adapter built for the thumbnail.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ImageViewDialogActivity;

final class ItemImageClickListener implements View.OnClickListener {
	private PersonDetailAdapter adapter;
	private PersonWeiboItem weiboItem;

	ItemImageClickListener(PersonDetailAdapter personDetailAdapter, PersonWeiboItem weiboItem) {
		this.adapter = personDetailAdapter;
		this.weiboItem = weiboItem;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.weiboItem.pictureUrl);
		this.adapter.activity.startActivity(intent);
	}
}

/*
 * Opens ImageViewDialogActivity for a forwarded post's picture. It passes the forwarded item's
 * unsized pictureUrl under the "SourceID" extra, not the sized thumbnail URL.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ImageViewDialogActivity;

final class RepostImageClickListener implements View.OnClickListener {
	private PersonDetailAdapter adapter;
	private ForwardedWeibo forwardedWeibo;

	RepostImageClickListener(PersonDetailAdapter personDetailAdapter, ForwardedWeibo forwardedWeibo) {
		this.adapter = personDetailAdapter;
		this.forwardedWeibo = forwardedWeibo;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.forwardedWeibo.pictureUrl);
		this.adapter.activity.startActivity(intent);
	}
}

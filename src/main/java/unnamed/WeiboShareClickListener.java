/*
 * Starts the share activity for the bound post. It passes the view's author action item, a title
 * formatted from a resource pattern with the author's name, and the picture URL or an empty
 * string. The description is every text segment joined together.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ShareActivity;
import cn.ralrotra.client2056251.view.WeiboDetailPageView;


final class WeiboShareClickListener implements View.OnClickListener {
	private WeiboDetailBinder owner;

	WeiboShareClickListener(WeiboDetailBinder binder) {
		this.owner = binder;
	}

	@Override
	public final void onClick(View v) {
		Intent ii = new Intent(owner.activity, ShareActivity.class);
		ii.putExtra("ActionItem",
				WeiboDetailPageView.getAuthor(owner.pageView));
		ii.putExtra("Title", String.format(
				WeiboDetailPageView.getActivity(owner.pageView).getString(
						2131165293),
				owner.detail.weibo.author.name));
		ii.putExtra("ImageURL",
				(owner.detail.weibo.picture != null ? owner.detail.weibo.picture.url
						: ""));

		StringBuffer sb = new StringBuffer();
		// Segments are concatenated in list order with nothing between them, so "Hi " and "there"
		// give "Hi there".
		for (WeiboSegment seg : owner.detail.weibo.segments) {
			sb.append(seg.text);
		}
		ii.putExtra("Description", sb.toString());
		WeiboDetailPageView.getActivity(owner.pageView).startActivity(ii);
	}
}

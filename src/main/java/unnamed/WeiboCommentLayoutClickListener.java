/*
 * Calls WeiboDetailRefreshRunnable.show with state 2, which does nothing if that list is already
 * showing.
 */
package unnamed;

import android.view.View;

/**
 * 点评论栏显示评论列表。
 */
public final class WeiboCommentLayoutClickListener implements View.OnClickListener {
	private final WeiboDetailBinder owner;

	public WeiboCommentLayoutClickListener(WeiboDetailBinder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		WeiboDetailRefreshRunnable.show(owner, (byte) 2);
	}
}

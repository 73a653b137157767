/*
 * Calls WeiboDetailRefreshRunnable.show with state 1, which reloads from page 1 unless that list
 * is already shown.
 */
package unnamed;

import android.view.View;

/**
 * 点转发数显示转发列表。
 */
public final class WeiboLikeClickListener implements View.OnClickListener {
	private final WeiboDetailBinder owner;

	public WeiboLikeClickListener(WeiboDetailBinder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		WeiboDetailRefreshRunnable.show(owner, (byte) 1);
	}
}

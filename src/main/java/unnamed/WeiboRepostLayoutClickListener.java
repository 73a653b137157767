/*
 * Calls WeiboDetailRefreshRunnable.show with state 1; tapping while that list already shows does
 * nothing.
 */
package unnamed;

import android.view.View;

/**
 * 点转发栏显示转发列表。
 */
public final class WeiboRepostLayoutClickListener implements View.OnClickListener {
	private final WeiboDetailBinder owner;

	public WeiboRepostLayoutClickListener(WeiboDetailBinder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		WeiboDetailRefreshRunnable.show(owner, (byte) 1);
	}
}

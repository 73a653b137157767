/*
 * Uses the owning binder's activity and the author of the item given at construction, routed
 * through WeiboClickSpan.open like the other name clicks.
 */
package unnamed;

import android.view.View;

/**
 * 点被转发微博的作者名打开其个人主页。
 */
public final class WeiboSourceClickListener implements View.OnClickListener {
	private final WeiboDetailBinder owner;
	private final WeiboItem weibo;

	public WeiboSourceClickListener(WeiboDetailBinder owner, WeiboItem weibo) {
		this.owner = owner;
		this.weibo = weibo;
	}

	@Override
	public void onClick(View view) {
		WeiboClickSpan.open(owner.activity, weibo.author.name);
	}
}

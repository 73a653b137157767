/*
 * Passes the stored post's author name and the binder's activity to WeiboClickSpan.open; a name
 * without a colon goes to the person page.
 */
package unnamed;

import android.view.View;

/**
 * 点头像打开作者的个人主页。
 */
public final class WeiboAvatarClickListener implements View.OnClickListener {
	private final WeiboDetailBinder owner;
	private final WeiboItem weibo;

	public WeiboAvatarClickListener(WeiboDetailBinder owner, WeiboItem weibo) {
		this.owner = owner;
		this.weibo = weibo;
	}

	@Override
	public void onClick(View view) {
		WeiboClickSpan.open(owner.activity, weibo.author.name);
	}
}

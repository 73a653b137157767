/*
 * Sends the stored post's author name to WeiboClickSpan.open; weibo.author must be non-null, or
 * the click throws NullPointerException.
 */
package unnamed;

import android.view.View;

/**
 * 点作者名打开作者的个人主页。
 */
public final class WeiboNameClickListener implements View.OnClickListener {
	private final WeiboDetailBinder owner;
	private final WeiboItem weibo;

	public WeiboNameClickListener(WeiboDetailBinder owner, WeiboItem weibo) {
		this.owner = owner;
		this.weibo = weibo;
	}

	@Override
	public void onClick(View view) {
		WeiboClickSpan.open(owner.activity, weibo.author.name);
	}
}

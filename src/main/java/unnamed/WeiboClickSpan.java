/*
 * Clickable span that finds its activity through WeiboDetailPageView and hands its target to the
 * static open(). The name, avatar and source click listeners share that same open(), so all
 * routing rules live there.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.view.WeiboDetailPageView;

/**
 * 正文里的应用内链接：目标是人名时打开其个人主页，是网址时交给 DataLoader.parseUrl。
 */
public final class WeiboClickSpan extends ClickableSpan {
	private final WeiboDetailPageView pageView;
	private final String target;

	public WeiboClickSpan(WeiboDetailPageView pageView, String target) {
		this.pageView = pageView;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		open(WeiboDetailPageView.getActivity(pageView), target);
	}

	/**
	 * 人名打开个人主页（viewType 22），http(s) 网址在内置浏览器里打开，actionitems: 由 parseUrl 自己执行。
	 */
	static void open(BaseActivity activity, String target) {
		ActionItem item = new ActionItem();
		item.type = 10;
		item.title = target;
		item.sourceId = target;
		// Any colon marks the target as a url, so a name such as a:b would go to parseUrl. Only a
		// handled url gets viewType 25; otherwise open returns without dispatching anything.
		if (target.indexOf(':') < 0)
			item.viewType = 22;
		else if (DataLoader.parseUrl(activity, target).handled)
			item.viewType = 25;
		else
			return;
		ActionDispatcher.handleAction(activity, item, null);
	}
}

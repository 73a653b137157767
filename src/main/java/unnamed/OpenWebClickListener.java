/*
 * Menu button that opens the server's /index.html as a web action. The shared open method is
 * reused by OpenHelpClickListener for other server pages.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.R;

/**
 * 在内置浏览器里打开官方网站。
 */
public final class OpenWebClickListener implements View.OnClickListener {
	private final MenuAdapter adapter;

	public OpenWebClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		open(adapter, R.string.option_web, "/index.html");
	}

	/**
	 * 以网页动作（type 10，viewType 25）打开服务器上的页面。
	 */
	static void open(MenuAdapter adapter, int title, String path) {
		ActionItem item = new ActionItem();
		item.type = 10;
		item.viewType = 25;
		item.title = adapter.activity.getString(title);
		// sourceId carries the full server URL built by AppConfig.getServerUrl from the given
		// path.
		item.sourceId = AppConfig.getServerUrl(adapter.activity, path);
		// The direct dispatch runs the web action at once, with no extra parameters.
		ActionDispatcher.handleActionDirect(adapter.activity, item, null);
	}
}

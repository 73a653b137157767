/*
 * Menu button that opens the server's /help.html in the built-in browser, titled with the help
 * option string.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.R;

/**
 * 在内置浏览器里打开帮助页。
 */
public final class OpenHelpClickListener implements View.OnClickListener {
	private final MenuAdapter adapter;

	public OpenHelpClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		OpenWebClickListener.open(adapter, R.string.option_help, "/help.html");
	}
}

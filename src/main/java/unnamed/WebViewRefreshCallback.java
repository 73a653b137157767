package unnamed;

import cn.ralrotra.client2056251.view.InnerWebView;

/**
 * A refresh calls the activity's openUrl with the current page title.
 */
public final class WebViewRefreshCallback implements RefreshListener {
	private InnerWebView webView;

	public WebViewRefreshCallback(InnerWebView view) {
		webView = view;
	}

	@Override
	public final void refresh() {
		InnerWebView.getActivity(webView).openUrl(InnerWebView.getPageTitle(webView), null);
	}
}

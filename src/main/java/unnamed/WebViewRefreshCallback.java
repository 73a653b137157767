package unnamed;

import cn.ralrotra.client2056251.view.InnerWebView;

/**
 * A refresh calls the activity's openUrl with the current page title.
 */
public final class WebViewRefreshCallback implements ActionCallback {
	private InnerWebView webView;

	public WebViewRefreshCallback(InnerWebView view) {
		webView = view;
	}

	@Override
	public final void refresh() {
		InnerWebView.getActivity(webView).setHeaderTitle(InnerWebView.getPageTitle(webView), null);
	}
}

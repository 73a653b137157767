/*
 * On refresh, sets the activity header to the web view's stored page title.
 */
package unnamed;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class WebViewRefreshCallback implements ActionCallback {
	private InnerWebView innerWebView;

	public WebViewRefreshCallback(InnerWebView view) {
		innerWebView = view;
	}

	@Override
	public final void refresh() {
		InnerWebView.getActivity(innerWebView).setHeaderTitle(InnerWebView.getPageTitle(innerWebView), null);
	}
}

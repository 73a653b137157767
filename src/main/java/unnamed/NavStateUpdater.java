package unnamed;

import cn.ralrotra.client2056251.view.InnerWebView;

/**
 * Runs on the UI thread after a page load. It picks the forward button image from back stack size
 * or forward history, then calls openUrl with the page title.
 */
final class NavStateUpdater implements Runnable {
    private InnerWebViewClient client;

	NavStateUpdater(InnerWebViewClient c) {
		client = c;
	}
	
	@Override
	public final void run() {
		if (InnerWebView.getBackStack(client.webView).size() > 1 || InnerWebView.getWebView(client.webView).canGoForward()) {
			InnerWebView.getForwardButton(client.webView).setImageResource(2130837567);
		} else {
			InnerWebView.getForwardButton(client.webView).setImageResource(2130837568);
		}
		InnerWebView.getActivity(client.webView).setHeaderTitle(InnerWebView.getPageTitle(client.webView), null);
	}

}

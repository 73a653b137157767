/*
 * Updates the web view's forward icon and the activity header title after a page load, using the
 * stored page title.
 */
package unnamed;

import cn.ralrotra.client2056251.view.InnerWebView;

final class NavStateUpdater implements Runnable {
    private InnerWebViewClient client;

	NavStateUpdater(InnerWebViewClient c) {
		client = c;
	}
	
	@Override
	public final void run() {
		// The first icon is used when the back stack has more than one entry or the WebView can go
		// forward. Otherwise the second icon is used.
		if (InnerWebView.getBackStack(client.innerWebView).size() > 1 || InnerWebView.getWebView(client.innerWebView).canGoForward()) {
			InnerWebView.getForwardButton(client.innerWebView).setImageResource(2130837567);
		} else {
			InnerWebView.getForwardButton(client.innerWebView).setImageResource(2130837568);
		}
		InnerWebView.getActivity(client.innerWebView).setHeaderTitle(InnerWebView.getPageTitle(client.innerWebView), null);
	}

}

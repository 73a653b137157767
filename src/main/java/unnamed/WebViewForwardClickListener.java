/*
 * Moves the web view forward one page, and only when it can go forward.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class WebViewForwardClickListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public WebViewForwardClickListener(InnerWebView view) {
		innerWebView = view;
	}

	@Override
	public final void onClick(View v) {
		if (InnerWebView.getWebView(innerWebView).canGoForward()) {
			InnerWebView.getWebView(innerWebView).goForward();
		}
	}
}

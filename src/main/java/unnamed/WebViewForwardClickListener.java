package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class WebViewForwardClickListener implements View.OnClickListener {
	private InnerWebView webView;

	public WebViewForwardClickListener(InnerWebView view) {
		webView = view;
	}

	@Override
	public final void onClick(View v) {
		// Does nothing when there is no forward history.
		if (InnerWebView.getWebView(webView).canGoForward()) {
			InnerWebView.getWebView(webView).goForward();
		}
	}
}

package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class WebViewBackClickListener implements View.OnClickListener {
	private InnerWebView webView;

	public WebViewBackClickListener(InnerWebView view) {
		webView = view;
	}

	@Override
	public final void onClick(View v) {
		// Goes back in web history if possible, otherwise finishes the activity. The forward image
		// uses the same rule as NavStateUpdater, checked right after goBack.
		if (InnerWebView.getWebView(webView).canGoBack()) {
			InnerWebView.getWebView(webView).goBack();
			if (InnerWebView.getBackStack(webView).size() > 1 || InnerWebView.getWebView(webView).canGoForward()) {
				InnerWebView.getForwardButton(webView).setImageResource(2130837567);
			} else {
				InnerWebView.getForwardButton(webView).setImageResource(2130837568);
			}
		} else {
			InnerWebView.getActivity(webView).finish();
		}
	}
}

/*
 * Goes back one page in the web view and then refreshes the forward icon. When the WebView has no
 * history to go back to, it closes the activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class WebViewBackClickListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public WebViewBackClickListener(InnerWebView view) {
		innerWebView = view;
	}

	@Override
	public final void onClick(View v) {
		if (InnerWebView.getWebView(innerWebView).canGoBack()) {
			InnerWebView.getWebView(innerWebView).goBack();
			// Uses the same icon rule as NavStateUpdater: the first icon if the back stack has
			// more than one entry or the view can go forward.
			if (InnerWebView.getBackStack(innerWebView).size() > 1 || InnerWebView.getWebView(innerWebView).canGoForward()) {
				InnerWebView.getForwardButton(innerWebView).setImageResource(2130837567);
			} else {
				InnerWebView.getForwardButton(innerWebView).setImageResource(2130837568);
			}
		} else {
			InnerWebView.getActivity(innerWebView).finish();
		}
	}
}

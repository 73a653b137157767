/*
 * Click handler that reloads the web view held by the given InnerWebView, requesting its current
 * page again.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class ReloadClickListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public ReloadClickListener(InnerWebView innerWebView) {
		this.innerWebView = innerWebView;
	}

	@Override
	public final void onClick(View view) {
		InnerWebView.getWebView(this.innerWebView).reload();
	}
}

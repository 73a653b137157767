/*
 * WebViewClient for ModulePageView that logs page loads and rejects pages with SSL errors. When a
 * page finishes, it turns image loading back on, shows the WebView and ends the loading state. It
 * also routes link clicks: system schemes go to other apps, and everything else goes through
 * DataLoader.parseUrl.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModuleWebViewClient extends WebViewClient {
	private ModulePageView pageView;

	public ModuleWebViewClient(ModulePageView modulePageView) {
		this.pageView = modulePageView;
	}

	@Override
	public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		DataLoader.log("ZhuiDebug", "onPageStarted:" + url);
	}

	@Override
	public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		// Cancelling makes the WebView abort the load rather than continue past the certificate
		// error.
		sslErrorHandler.cancel();
	}

	@Override
	public final void onPageFinished(WebView webView, String url) {
		DataLoader.log("ZhuiDebug", "onPageFinished");
		super.onPageFinished(webView, url);
		// Image loading is switched back on and the WebView made visible only once the page is
		// done.
		webView.getSettings().setBlockNetworkImage(false);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.setVisibility(View.VISIBLE);
		ModulePageView.setLoading(this.pageView, false);
		// Cookies are flushed before SyncTask starts for the finished URL.
		CookieSyncManager.getInstance().sync();
		new SyncTask(ModulePageView.getActivity(this.pageView), url, 0).execute(new Object[0]);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// These schemes go to whichever app handles ACTION_VIEW for them. Returning true keeps the
		// WebView from loading them itself.
		if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
			ModulePageView.getActivity(this.pageView).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
			return true;
		}
		UrlResult urlResult = DataLoader.parseUrl(ModulePageView.getActivity(this.pageView), url);
		// Returning false lets the WebView load URLs that parseUrl marks as handled. Unhandled
		// URLs of other types return true, so the WebView does not load them.
		if (urlResult.handled) {
			super.shouldOverrideUrlLoading(webView, url);
			return false;
		} else if (urlResult.type != UrlType.ACTIONGROUP) {
			return true;
		} else {
			// urlResult.value must be integer text, or parseInt throws NumberFormatException out
			// of this callback. For example, value "012" becomes "actionitems:12".
			DataLoader.parseUrl(ModulePageView.getActivity(this.pageView), "actionitems:" + Integer.parseInt(urlResult.value));
			return true;
		}
	}
}

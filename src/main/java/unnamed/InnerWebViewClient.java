/*
 * Drives the in-app web view. Load errors become toasts on the UI handler, and any SSL error
 * cancels the load. Visited URLs are pushed onto the view's history, except jump pages on the
 * configured server. When a page finishes, it updates the title and navigation icons, syncs
 * cookies and starts a SyncTask. URL loads are sent to DataLoader.parseUrl first, and only the
 * results it marks as handled are loaded by the WebView.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class InnerWebViewClient extends WebViewClient {
	final InnerWebView innerWebView;

	public InnerWebViewClient(InnerWebView view) {
		innerWebView = view;
	}
	
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {
    	InnerWebView.getUiHandler(innerWebView).post(new ErrorToastRunnable(this, description));
    }
    
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    	// Every SSL error stops the load, whatever the certificate problem is.
    	handler.cancel();
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean param) {
		// An entry is pushed unless the URL both contains "Jump.aspx?" and starts with the
		// configured server URL. For example, a jump URL on another host is still recorded.
		if (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(AppConfig.getServerUrl(view.getContext(), ""))) {
			InnerWebView.getHistory(innerWebView).push(new HistoryEntry(url, false, true));
		}
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
    	// Lets images load once the page has finished.
    	view.getSettings().setBlockNetworkImage(false);
    	InnerWebView.setPageTitle(innerWebView, view.getTitle());
    	// A page without a title stores "" so later header updates never receive null.
    	if (InnerWebView.getPageTitle(innerWebView) == null) {
    		InnerWebView.setPageTitle(innerWebView, "");
    	}
		InnerWebView.getUiHandler(innerWebView).post(new NavStateUpdater(this));
    	CookieSyncManager.getInstance().sync();
    	new SyncTask(InnerWebView.getActivity(innerWebView), url, 0).execute(new Object[0]);
    	super.onPageFinished(view, url);
	}

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    	// Handled URLs return false, so the WebView loads them itself. An ACTIONGROUP result is
    	// rewritten to "actionitems:<id>" and parsed again. Its value must be numeric, or parseInt
    	// throws. All other URLs return true, so the WebView does not load them.
    	UrlResult result = DataLoader.parseUrl(InnerWebView.getActivity(innerWebView), url);
    	if (result.handled) {
    		super.shouldOverrideUrlLoading(view, url);
    		return false;
    	} else if (result.type == UrlType.ACTIONGROUP) {
    		int aid = Integer.parseInt(result.value);
    		url = "actionitems:" + aid;
    		DataLoader.parseUrl(InnerWebView.getActivity(innerWebView), url);
			return true;
    	} else {
			return true;
    	}
    }
    
}

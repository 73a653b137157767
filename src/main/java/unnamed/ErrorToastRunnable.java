/*
 * Shows a long toast on the web view's activity. The text is a string resource, then ": ", then
 * the load error description handed to it by InnerWebViewClient.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2056251.view.InnerWebView;

final class ErrorToastRunnable implements Runnable {
    private String message;
    private InnerWebViewClient client;

	ErrorToastRunnable(InnerWebViewClient c, String s) {
		client = c;
		message = s;
	}
	
	@Override
	public final void run() {
        Toast.makeText(InnerWebView.getActivity(client.innerWebView), InnerWebView.getActivity(client.innerWebView).getString(2131165250) + ": " + message, Toast.LENGTH_LONG).show();
	}

}

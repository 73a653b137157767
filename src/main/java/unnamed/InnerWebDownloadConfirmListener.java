/*
 * Confirm button for a download prompt shown by the built-in browser. It keeps the download
 * listener and URL and, on click, starts an ACTION_VIEW intent for the URL.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2056251.view.InnerWebView;

final class InnerWebDownloadConfirmListener implements DialogInterface.OnClickListener {
	private DownloadStartListener listener;
	private String url;

	InnerWebDownloadConfirmListener(DownloadStartListener downloadStartListener, String url) {
		this.listener = downloadStartListener;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Hands the URL to any app that can view it; startActivity throws
		// ActivityNotFoundException when none can.
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(this.url));
		// The activity is reached through the listener's innerWebView by InnerWebView.getActivity.
		InnerWebView.getActivity(this.listener.innerWebView).startActivity(intent);
	}
}

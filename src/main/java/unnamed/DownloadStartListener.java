/*
 * Intercepts downloads started in an InnerWebView and shows a confirmation dialog first.
 * Confirming passes the URL to InnerWebDownloadConfirmListener, and cancelling goes to
 * DownloadCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.InnerWebView;

public final class DownloadStartListener implements DownloadListener {
	final InnerWebView innerWebView;

	public DownloadStartListener(InnerWebView innerWebView) {
		this.innerWebView = innerWebView;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long j) {
		// Only url is passed on; userAgent, contentDisposition, mimetype and the length argument
		// are ignored. The dialog's title reuses the error_title string resource.
		new AlertDialog.Builder(InnerWebView.getActivity(this.innerWebView)).setIcon(R.drawable.icon).setTitle(R.string.error_title).setMessage(R.string.inner_download_tip).setPositiveButton(R.string.dialog_confirm, new InnerWebDownloadConfirmListener(this, url)).setNegativeButton(R.string.dialog_cancel, new DownloadCancelListener(this)).show();
	}
}

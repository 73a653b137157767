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
	public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
		// Every download asks first. Only the URL is kept; user agent, content disposition, MIME
		// type and length are ignored.
		new AlertDialog.Builder(InnerWebView.getActivity(this.innerWebView)).setIcon(R.drawable.icon).setTitle(R.string.error_title).setMessage(R.string.inner_download_tip).setPositiveButton(R.string.dialog_confirm, new InnerWebDownloadConfirmListener(this, str)).setNegativeButton(R.string.dialog_cancel, new DownloadCancelListener(this)).show();
	}
}

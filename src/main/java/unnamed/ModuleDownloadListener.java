/*
 * Intercepts downloads in a ModulePageView's WebView and asks for confirmation first. Confirming
 * passes the URL to ModuleDownloadConfirmListener, and cancelling goes to
 * ModuleDownloadCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModuleDownloadListener implements DownloadListener {
	final ModulePageView pageView;

	public ModuleDownloadListener(ModulePageView modulePageView) {
		this.pageView = modulePageView;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long j) {
		// Only url is kept; userAgent, contentDisposition, mimetype and the length argument are
		// ignored. The title reuses the error_title resource.
		new AlertDialog.Builder(ModulePageView.getActivity(this.pageView)).setIcon(R.drawable.icon).setTitle(R.string.error_title).setMessage(R.string.inner_download_tip).setPositiveButton(R.string.dialog_confirm, new ModuleDownloadConfirmListener(this, url)).setNegativeButton(R.string.dialog_cancel, new ModuleDownloadCancelListener(this)).show();
	}
}

/*
 * Confirm button of the module download dialog: it hands the URL to the system in an ACTION_VIEW
 * intent, so whichever app resolves it opens the URL instead of the WebView. If no app resolves
 * it, startActivity throws ActivityNotFoundException.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2056251.view.ModulePageView;

final class ModuleDownloadConfirmListener implements DialogInterface.OnClickListener {
	private ModuleDownloadListener listener;
	private String url;

	ModuleDownloadConfirmListener(ModuleDownloadListener moduleDownloadListener, String url) {
		this.listener = moduleDownloadListener;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(this.url));
		ModulePageView.getActivity(this.listener.pageView).startActivity(intent);
	}
}

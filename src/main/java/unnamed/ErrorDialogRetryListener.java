/*
 * Retry button of the load error dialog: it starts the page view's load runnable on a new thread,
 * then shows the loading dialog from the click's UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

final class ErrorDialogRetryListener implements DialogInterface.OnClickListener {
	private LoadErrorDialog errorDialog;

	ErrorDialogRetryListener(LoadErrorDialog loadErrorDialog) {
		this.errorDialog = loadErrorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		new Thread(WeiboDetailPageView.getLoadRunnable(this.errorDialog.loader.pageView)).start();
		WeiboDetailPageView.getLoadingDialog(this.errorDialog.loader.pageView).show();
	}
}

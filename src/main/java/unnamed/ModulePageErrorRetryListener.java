/*
 * Retry button of the module page's load-error dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.ModulePageView;

/**
 * Retry shows the loading dialog again and starts the page's load runnable on a new thread.
 */
final class ModulePageErrorRetryListener implements android.content.DialogInterface.OnClickListener {
	private ModulePageViewErrorDialog errorDialog;

	ModulePageErrorRetryListener(ModulePageViewErrorDialog errorDialog) {
		this.errorDialog = errorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog,
                              int which) {
		// The loading dialog is shown before the thread starts, so it is visible while the load
		// runs.
		ModulePageView.getLoadingDialog(errorDialog.loader.pageView).show();
		// Each retry starts a new thread running the same load runnable taken from the page view.
		new Thread(ModulePageView.getLoadRunnable(errorDialog.loader.pageView))
				.start();
	}
}

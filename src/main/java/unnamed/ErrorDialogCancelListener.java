/*
 * Negative button of the load error dialog: it finishes the activity that hosts the detail page
 * view, so cancelling after a failed load closes the whole screen.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

final class ErrorDialogCancelListener implements DialogInterface.OnClickListener {
	private LoadErrorDialog errorDialog;

	ErrorDialogCancelListener(LoadErrorDialog loadErrorDialog) {
		this.errorDialog = loadErrorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		WeiboDetailPageView.getActivity(this.errorDialog.loader.pageView).finish();
	}
}

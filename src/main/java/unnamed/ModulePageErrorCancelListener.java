/*
 * Cancel button of the module page's load-error dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.ModulePageView;

/**
 * Cancelling the load error dialog finishes the whole activity, not just the dialog.
 */
final class ModulePageErrorCancelListener implements android.content.DialogInterface.OnClickListener {
	private ModulePageViewErrorDialog errorDialog;

	ModulePageErrorCancelListener(ModulePageViewErrorDialog errorDialog) {
		this.errorDialog = errorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The activity is reached through errorDialog.loader.pageView, so the error dialog must
		// carry a loader bound to that view.
		ModulePageView.getActivity(errorDialog.loader.pageView).finish();
	}
}

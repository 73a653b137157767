/*
 * Shows an alert with the message of a failed page load's exception, using the view's activity.
 * One button hands control to a retry listener and the other to a cancel listener, and both
 * receive this runnable.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2056251.view.ModulePageView;

final class ModulePageViewErrorDialog implements Runnable {
	final ModulePageViewLoader loader;

	ModulePageViewErrorDialog(ModulePageViewLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	private Exception error;

	@Override
	public final void run() {
		new AlertDialog.Builder(ModulePageView.getActivity(loader.pageView))
				.setIcon(2130837615)
				.setTitle(2131165219)
				.setMessage(error.getMessage())
				.setPositiveButton(2131165218,
						new ModulePageErrorRetryListener(this))
				.setNegativeButton(2131165262,
						new ModulePageErrorCancelListener(this)).show();
	}
}

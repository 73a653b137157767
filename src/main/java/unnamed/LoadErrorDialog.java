/*
 * Shows the detail load error on the UI handler, using the exception's message as the text. Retry
 * restarts loading through ErrorDialogRetryListener, and cancel closes the activity through
 * ErrorDialogCancelListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.WeiboDetailPageView;

final class LoadErrorDialog implements Runnable {
	/**
	 * Package-visible so both button listeners can reach the page view through it.
	 */
	final WeiboDetailLoader loader;
	private Exception exception;

	LoadErrorDialog(WeiboDetailLoader weiboDetailLoader, Exception exc) {
		this.loader = weiboDetailLoader;
		this.exception = exc;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(WeiboDetailPageView.getActivity(this.loader.pageView)).setIcon(R.drawable.icon).setTitle(R.string.error_title).setMessage(this.exception.getMessage()).setPositiveButton(R.string.error_retry, new ErrorDialogRetryListener(this)).setNegativeButton(R.string.cancel_title, new ErrorDialogCancelListener(this)).show();
		} catch (Exception e) {
			// Any exception while building or showing the dialog is printed and dropped.
			e.printStackTrace();
		}
	}
}

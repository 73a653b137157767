/*
 * Runnable that shows the person page's load error with retry and cancel buttons, and also handles
 * both buttons; as it shows a dialog, it must run on the UI thread.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.PersonDetailPageView;

/**
 * 个人主页加载出错时显示异常信息：重试再加载，取消关闭界面。
 */
public final class DetailErrorDialog implements Runnable, DialogInterface.OnClickListener {
	private final PersonDetailLoader loader;
	private final Exception exception;

	public DetailErrorDialog(PersonDetailLoader loader, Exception exception) {
		this.loader = loader;
		this.exception = exception;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(PersonDetailPageView.getActivity(loader.pageView)).setIcon(R.drawable.icon)
				.setTitle(R.string.error_title).setMessage(exception.getMessage())
				.setPositiveButton(R.string.error_retry, this).setNegativeButton(R.string.cancel_title, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Retry goes through loadData, so it starts nothing while the view is still marked as
		// loading; cancel finishes the whole activity.
		if (which == DialogInterface.BUTTON_POSITIVE)
			PersonDetailPageView.loadData(loader.pageView, PersonDetailPageView.getActivity(loader.pageView));
		else
			PersonDetailPageView.getActivity(loader.pageView).finish();
	}
}

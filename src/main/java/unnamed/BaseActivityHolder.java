/*
 * Background thread that requests SubItems for an action. If the request throws, it stores the
 * exception's message in the result header instead. It then closes the progress dialog and hands
 * the result to ActionResultRunnable on the UI thread. It is meant to be started with start, so
 * the network request stays off the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 类型 4 的动作：在线程里把动作交给服务器，取回子项的结果后由 ActionResultRunnable 提示。
 */
public final class BaseActivityHolder extends Thread {
	public final Activity activity;
	public final ActionDialogParams params;
	private final ActionItem item;
	private final String tail;
	private final ProgressDialog progress;

	/**
	 * 没有参数时结果提示关闭后不去别处（type 0）。
	 */
	public BaseActivityHolder(SubItem[] items, Activity activity, ActionItem item, String tail,
			ActionDialogParams params, ProgressDialog progress) {
		this.activity = activity;
		this.item = item;
		this.tail = tail;
		this.params = params != null ? params : new ActionDialogParams(false, null, null);
		this.progress = progress;
	}

	@Override
	public void run() {
		ResultData result = new ResultData();
		try {
			DataLoader.load(activity, "/content/SubItems." + AppConfig.extension + "?" + item.toParamString() + tail,
					result);
		} catch (Exception e) {
			e.printStackTrace();
			result.header.message = String.valueOf(e.getMessage());
		}
		progress.dismiss();
		// The holder itself is passed, so the runnable can read its public activity and params
		// fields.
		activity.runOnUiThread(new ActionResultRunnable(this, result));
	}
}

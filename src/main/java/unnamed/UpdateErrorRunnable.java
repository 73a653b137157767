/*
 * Shows a short toast of the update_error string followed by the exception message; a null message
 * is appended as the text null.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2056251.R;

/**
 * 检查更新出错（网络或数据）。
 */
public final class UpdateErrorRunnable implements Runnable {
	private final UpdateCheckTask task;
	private final Exception error;

	public UpdateErrorRunnable(UpdateCheckTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public void run() {
		Toast.makeText(task.owner.adapter.activity, task.owner.adapter.activity.getString(R.string.update_error)
				+ error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}

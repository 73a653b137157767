/*
 * Shows a short toast of update_latest followed by response.newVersion. The activity is looked up
 * through task.owner.adapter.activity each time run() executes.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2056251.R;

/**
 * 服务器答复没有新版本。
 */
public final class UpdateFailedRunnable implements Runnable {
	private final UpdateCheckTask task;
	private final UpdateResponse response;

	public UpdateFailedRunnable(UpdateCheckTask task, UpdateResponse response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		Toast.makeText(task.owner.adapter.activity, task.owner.adapter.activity.getString(R.string.update_latest)
				+ response.newVersion, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Serves as both the Runnable that shows the update dialog and that dialog's download-button
 * listener. The activity is taken once in the constructor from task.owner.adapter.activity.
 * Because run() builds and shows a dialog, it has to run on that activity's UI thread. A download
 * click starts ACTION_VIEW on the parsed url, so the system chooses the app that opens it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2056251.OptionListActivity;
import cn.ralrotra.client2056251.R;

/**
 * 有新版本：显示更新信息，“下载”在浏览器里打开下载地址。
 */
public final class UpdateDialogRunnable implements Runnable, DialogInterface.OnClickListener {
	private final OptionListActivity activity;
	private final String message;
	private final String url;

	public UpdateDialogRunnable(UpdateCheckTask task, String message, String url) {
		this.activity = task.owner.adapter.activity;
		this.message = message;
		this.url = url;
	}

	@Override
	public void run() {
		// The cancel button gets a null listener, so it only closes the dialog and starts nothing.
		new AlertDialog.Builder(activity).setTitle(R.string.newversion).setMessage(message)
				.setPositiveButton(R.string.download_ok, this).setNegativeButton(R.string.download_cancel, null).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

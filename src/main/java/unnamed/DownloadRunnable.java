/*
 * Runs on a background thread. It writes the installer fetched from the server's /download path to
 * path, then switches to the UI thread through helper.activity. There it dismisses
 * helper.progressDialog and either opens the package installer or shows an error toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import cn.ralrotra.client2056251.R;

/**
 * 把服务器上的支付宝安装包下载到 path，完成后打开安装界面；失败时提示。
 */
public class DownloadRunnable implements Runnable {
	private final PayHelper helper;
	private final String path;

	public DownloadRunnable(PayHelper helper, String path) {
		this.helper = helper;
		this.path = path;
	}

	@Override
	public void run() {
		// Stays false unless both the download and the permission change finish without an
		// exception.
		boolean done = false;
		try {
			HttpHelper.download(helper.context, AppConfig.getServerUrl(helper.context, "/download/alipay.apk"),
					new File(path));
			// 安装程序要能读到缓存目录里的文件。
			new File(path).setReadable(true, false);
			done = true;
		} catch (Exception e) {
			// Any failure is only logged, and the UI step below reports it with a toast.
			DataLoader.log("DownloadRunnable", e.toString());
		}
		// The flag is copied into a final local so the anonymous Runnable can read it.
		final boolean downloaded = done;
		helper.activity.runOnUiThread(new Runnable() {
			public void run() {
				// The dialog is dismissed on both outcomes, so helper.progressDialog must be set
				// before this runnable starts.
				helper.progressDialog.dismiss();
				if (downloaded) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// The package-archive MIME type routes the file to the system installer.
					intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
					helper.context.startActivity(intent);
				} else
					Toast.makeText(helper.context, R.string.host_error, Toast.LENGTH_LONG).show();
			}
		});
	}
}

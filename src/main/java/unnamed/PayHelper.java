/*
 * Shared state for the installer download: context, activity and progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import cn.ralrotra.client2056251.PaylistActivity;

/**
 * 支付宝安装包的下载：下载时的进度框和所在界面。
 */
public class PayHelper {
	public Context context;
	/**
	 * Must be set before DownloadRunnable runs, because that runnable dismisses it without a null
	 * check.
	 */
	public ProgressDialog progressDialog;
	final PaylistActivity activity;

	public PayHelper(PaylistActivity activity) {
		this.activity = activity;
		context = activity;
	}
}

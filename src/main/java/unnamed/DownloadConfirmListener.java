/*
 * Confirm button for a web-mode download prompt. It keeps the listener and URL given at
 * construction and, on click, asks the listener's activity to view the URL with ACTION_VIEW.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 网页模式的下载确认：把文件网址交给能打开它的应用。
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	private HtmlDownloadListener listener;
	private String url;

	public DownloadConfirmListener(HtmlDownloadListener listener, String url) {
		this.listener = listener;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// startActivity throws ActivityNotFoundException when no installed app handles the URL.
		listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

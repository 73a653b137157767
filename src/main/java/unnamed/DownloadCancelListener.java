/*
 * Cancel button for a download prompt. Either constructor accepts its listener but keeps nothing,
 * so a click only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 下载确认框的“取消”：只关闭对话框。
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {
	public DownloadCancelListener(HtmlDownloadListener listener) {
	}

	public DownloadCancelListener(DownloadStartListener listener) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

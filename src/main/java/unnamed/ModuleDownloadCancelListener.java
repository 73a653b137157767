/*
 * Cancel button for a module download prompt; it only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 下载提示的取消：只关掉对话框。
 */
final class ModuleDownloadCancelListener implements DialogInterface.OnClickListener {
	ModuleDownloadCancelListener(ModuleDownloadListener listener) {
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

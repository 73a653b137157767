/*
 * Dialog button listener that only dismisses the dialog, whatever button index arrives as which.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 服务器消息提示的关闭按钮。
 */
public final class ResultDialogListener implements DialogInterface.OnClickListener {
	public ResultDialogListener(ShowResultRunnable runnable) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

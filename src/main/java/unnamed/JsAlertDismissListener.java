/*
 * Button for a web page's alert dialog; the client argument is not stored, and a click only
 * dismisses.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 网页 alert 对话框的按钮：关闭对话框。
 */
public final class JsAlertDismissListener implements DialogInterface.OnClickListener {
	public JsAlertDismissListener(FileChooserChromeClient client) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

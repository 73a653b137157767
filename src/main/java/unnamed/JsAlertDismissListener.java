package unnamed;

import android.content.DialogInterface;

public class JsAlertDismissListener implements DialogInterface.OnClickListener {
	public JsAlertDismissListener(FileChooserChromeClient fileChooserChromeClient0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}

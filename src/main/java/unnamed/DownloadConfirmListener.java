package unnamed;

import android.content.DialogInterface;

public class DownloadConfirmListener implements DialogInterface.OnClickListener {
	public DownloadConfirmListener(HtmlDownloadListener htmlDownloadListener0, String string1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}

package unnamed;

import android.content.DialogInterface;

public class DownloadCancelListener implements DialogInterface.OnClickListener {
	public DownloadCancelListener(HtmlDownloadListener htmlDownloadListener0) {
		throw new UnsupportedOperationException();
	}
	public DownloadCancelListener(DownloadStartListener downloadStartListener0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}

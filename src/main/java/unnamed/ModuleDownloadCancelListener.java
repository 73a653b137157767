package unnamed;

import android.content.DialogInterface;

public class ModuleDownloadCancelListener implements DialogInterface.OnClickListener {
	public ModuleDownloadCancelListener(ModuleDownloadListener moduleDownloadListener0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}

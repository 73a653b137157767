package unnamed;

import android.content.DialogInterface;

public class ResultDialogListener implements DialogInterface.OnClickListener {
	public ResultDialogListener(ShowResultRunnable showResultRunnable0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}

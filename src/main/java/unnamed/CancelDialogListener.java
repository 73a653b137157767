package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.main;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    private main activity;

    public CancelDialogListener(main activity) {
        this.activity = activity;
    }

	public final void onClick(DialogInterface dialog, int i) {
		// Only sets the result. The activity is not finished here.
		activity.setResult(Activity.RESULT_CANCELED);
	}
}

package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.ralrotra.client2056251.component.AlertDialogActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

	private AlertDialogActivity activity;
    public BackKeyListener(AlertDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * Keycode 4 is KEYCODE_BACK. Returning true consumes every key while the dialog shows.
     */
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
        	dialogInterface.dismiss();
        	this.activity.finish();
        }
        return true;
    }
	
}

/*
 * Key listener for an AlertDialogActivity's dialog. The back key dismisses the dialog and finishes
 * the activity together. Every other key is swallowed and has no effect.
 */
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
     * Returning true consumes every key while the dialog shows.
     */
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	dialogInterface.dismiss();
        	this.activity.finish();
        }
        return true;
    }
	
}

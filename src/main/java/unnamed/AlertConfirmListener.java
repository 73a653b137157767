/*
 * Handles the confirm button of an AlertDialogActivity. In result mode, codes 1, 2 and 6 are set
 * as the activity result before the activity finishes, and any other code just finishes. Codes 7
 * and 8 instead return to main, with 8 adding a RELOAD extra, and they leave this activity open.
 * Outside result mode, a pending action, if one exists, is passed to ActionDispatcher with no
 * extra parameters.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2056251.component.AlertDialogActivity;
import cn.ralrotra.client2056251.main;

public final class AlertConfirmListener implements DialogInterface.OnClickListener {
	private AlertDialogActivity activity;

    public AlertConfirmListener(AlertDialogActivity activity) {
        this.activity = activity;
    }

	public final void onClick(DialogInterface dialog, int which) {
    	if (AlertDialogActivity.isResultMode(this.activity)) {
	    	switch (AlertDialogActivity.getResultCode(this.activity)) {
	    	case 1:
	    		this.activity.setResult(1);
	    		break;
	    	case 2:
	    		this.activity.setResult(2);
	    		break;
	    	case 6:
	    		this.activity.setResult(6);
	    		break;
	    	case 7:
	    		Intent mainIntent = new Intent(this.activity, main.class);
	    		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	            this.activity.startActivity(mainIntent);
	    		// Returning here skips the finish below, so the dialog activity stays on the stack
	    		// under main.
	    		return;
	    	case 8:
	        	Intent reloadIntent = new Intent(this.activity, main.class);
	        	reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	        	reloadIntent.putExtra("RELOAD", true);
	            this.activity.startActivity(reloadIntent);
	    		return;
	    	}
	    	// Reached for codes 1, 2 and 6 and for any unlisted code.
	    	this.activity.finish();
    	} else if (AlertDialogActivity.getPendingAction(this.activity) != null) {
    		ActionDispatcher.handleAction(this.activity, AlertDialogActivity.getPendingAction(this.activity), null);
    	}
        return;
	}
	
}

/*
 * Handles a dialog button by acting on the owning activity, but only when the enclosing
 * ActionResultRunnable's result is enabled. The owner's params type picks the step. Type 1
 * finishes the activity, and type 6 sets result 2 and then finishes. Type 7 brings main back to
 * the front, and type 8 restarts main with a RELOAD extra. Any other type does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2056251.main;

final class AlertActionListener implements DialogInterface.OnClickListener {
	private ActionResultRunnable parent;

    AlertActionListener(ActionResultRunnable parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.parent.result.info.enabled) {
            switch (this.parent.owner.params.type) {
            	case 1:
            		this.parent.owner.activity.finish();
                	break;
            	case 6:
            		// The result is set before finish so that the caller receives 2.
            		this.parent.owner.activity.setResult(2);
                	this.parent.owner.activity.finish();
                	break;
            	case 7:
	        		Intent mainIntent = new Intent(this.parent.owner.activity, main.class);
	        		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        		mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	                this.parent.owner.activity.startActivity(mainIntent);
            		break;
            	case 8:
	        		// Unlike case 7, SINGLE_TOP is not added here, and the RELOAD extra tells main
	        		// to refresh.
	        		Intent reloadIntent = new Intent(this.parent.owner.activity, main.class);
	        		reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        		reloadIntent.putExtra("RELOAD", true);
	                this.parent.owner.activity.startActivity(reloadIntent);
            		break;
            }
        }
    }

}

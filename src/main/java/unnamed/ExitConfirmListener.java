/*
 * Confirms exit from main. It sets RESULT_OK, asks the shared app manager to close every activity,
 * and then ends the process with System.exit(0), so nothing after that call runs.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.MyApplication;
import cn.ralrotra.client2056251.main;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {

	private main activity;

    public ExitConfirmListener(main activity) {
        this.activity = activity;
    }
	
    public final void onClick(DialogInterface dialogInterface, int which) {
    	this.activity.setResult(Activity.RESULT_OK);
        MyApplication.appManager.exitAll();
        System.exit(0);
    }

}

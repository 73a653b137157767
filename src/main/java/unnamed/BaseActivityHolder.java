package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

public class BaseActivityHolder extends Thread {
	public BaseActivityHolder(SubItem[] subItem0, Activity activity1, ActionItem actionItem2, String string3, ActionDialogParams actionDialogParams4, ProgressDialog progressDialog5) {
		throw new UnsupportedOperationException();
	}
	public Activity activity;
	public ActionDialogParams params;
}

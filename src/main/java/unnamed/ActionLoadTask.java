package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public class ActionLoadTask extends AsyncTask {
	public ActionLoadTask(Context context0, ActionItem actionItem1, Object object2, String string3, int int4, int int5, ActionDialogParams actionDialogParams6, Object object7, Object object8) {
		throw new UnsupportedOperationException();
	}
	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}

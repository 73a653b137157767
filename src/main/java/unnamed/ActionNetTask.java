package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public class ActionNetTask extends AsyncTask {
	public ActionNetTask(Context context0, ActionItem actionItem1, Object object2, String string3, int int4, ActionDialogParams actionDialogParams5, Object object6, Object object7) {
		throw new UnsupportedOperationException();
	}
	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}

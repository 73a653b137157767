package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import cn.ralrotra.client2056251.BaseActivity;

public class SyncTask extends AsyncTask {
	public SyncTask(BaseActivity baseActivity0, String string1, int int2) {
		throw new UnsupportedOperationException();
	}
	public SyncTask(Activity activity0, String string1, int int2) {
		throw new UnsupportedOperationException();
	}
	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}

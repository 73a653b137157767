package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

public class FetchTask extends AsyncTask {
	public FetchTask(Activity activity0) {
		throw new UnsupportedOperationException();
	}
	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}

package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

public class UrlLoadTask extends AsyncTask {
	public UrlLoadTask(Activity activity0, View view1, String string2) {
		throw new UnsupportedOperationException();
	}
	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}

package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import cn.ralrotra.client2056251.PaylistActivity;

public class PayTask extends AsyncTask {
	public PayTask(PaylistActivity paylistActivity0, String string1, Context context2, int int3) {
		throw new UnsupportedOperationException();
	}
	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}

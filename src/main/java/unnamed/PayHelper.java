package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import cn.ralrotra.client2056251.PaylistActivity;

public class PayHelper {
	public PayHelper(PaylistActivity paylistActivity0) {
		throw new UnsupportedOperationException();
	}
	public Context context;
	public ProgressDialog progressDialog;
}

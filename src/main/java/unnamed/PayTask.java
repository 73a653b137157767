/*
 * Background payment task. It passes the order info and method code to PayService.pay off the UI
 * thread. Then it dismisses the activity's progress dialog if one exists and shows a paid or
 * unpaid toast.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;
import cn.ralrotra.client2056251.PaylistActivity;
import cn.ralrotra.client2056251.R;

import com.billing.sdk.PayService;

/**
 * 支付：把订单交给支付服务（code 是支付方式），界面提示支付结果。
 */
public class PayTask extends AsyncTask {
	private final PaylistActivity activity;
	private final String orderInfo;
	private final Context context;
	private final int code;

	public PayTask(PaylistActivity activity, String orderInfo, Context context, int code) {
		this.activity = activity;
		this.orderInfo = orderInfo;
		this.context = context;
		this.code = code;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The blocking payment call runs here so the UI thread stays responsive; its result must
		// be a Boolean.
		return PayService.pay(orderInfo, code);
	}

	@Override
	protected void onPostExecute(Object paid) {
		// The activity's progress dialog may be null, so it is checked before dismissing.
		if (PaylistActivity.getProgressDialog(activity) != null)
			PaylistActivity.getProgressDialog(activity).dismiss();
		// The cast unboxes the result, so a null reply from the payment call would throw here.
		Toast.makeText(context, (Boolean) paid ? R.string.pay_paid : R.string.pay_unpaid, Toast.LENGTH_LONG).show();
	}
}

/*
 * Fetches the payment choices for the order in the passed ActionItem on a background task, then
 * lists them or shows an error. Results land in the public items and orderInfo fields, which
 * PaylistAdapter reads from the activity. progressDialog is only reached through the static
 * accessors.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;
import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.DataLoader;
import unnamed.PayOrder;
import unnamed.PaylistAdapter;

/**
 * 支付方式列表：按动作项里的订单向服务器取订单信息和可用的支付方式。
 */
public class PaylistActivity extends Activity {
	private ProgressDialog progressDialog;
	public ArrayList items;
	public String orderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ListView list = new ListView(this);
		// Gives the programmatic list the standard list id.
		list.setId(android.R.id.list);
		setContentView(list);
		final ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		new AsyncTask() {
			protected Object doInBackground(Object[] params) {
				try {
					// Any exception becomes null, which onPostExecute reports as a host error.
					return DataLoader.loadByItem(PaylistActivity.this, "PayList", item, new PayOrder());
				} catch (Exception e) {
					return null;
				}
			}

			protected void onPostExecute(Object answer) {
				PayOrder order = (PayOrder) answer;
				// Success needs both a non-null order and a true result flag; the fields are
				// filled before the adapter is created because the adapter is given this activity.
				if (order != null && order.result.success) {
					items = order.items;
					orderInfo = order.orderInfo;
					list.setAdapter(new PaylistAdapter(PaylistActivity.this, PaylistActivity.this));
				} else
					Toast.makeText(PaylistActivity.this,
							order == null ? getString(R.string.host_error) : order.result.message, Toast.LENGTH_LONG).show();
			}
		}.execute();
	}

	public static ProgressDialog getProgressDialog(PaylistActivity paylistActivity) {
		return paylistActivity.progressDialog;
	}
	public static void setProgressDialog(PaylistActivity paylistActivity, ProgressDialog value) {
		paylistActivity.progressDialog = value;
	}
}

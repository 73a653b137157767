package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.ProgressDialog;
import java.util.ArrayList;

public class PaylistActivity extends Activity {
	private ProgressDialog progressDialog;
	public ArrayList items;
	public String orderInfo;
	public static void setProgressDialog(PaylistActivity paylistActivity, ProgressDialog value) {
		paylistActivity.progressDialog = value;
	}
}

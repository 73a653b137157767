package cn.ralrotra.client2056251.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionItem;
import unnamed.PersonPageResult;

public class PersonDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private Handler handler = new Handler();
	private ProgressDialog loadingDialog;
	private PersonPageResult pageResult;
	private ActionItem params;
	private boolean loading;
	private PersonPageResult result;
	public static BaseActivity getActivity(PersonDetailPageView personDetailPageView) {
		return personDetailPageView.activity;
	}
	public static Handler getHandler(PersonDetailPageView personDetailPageView) {
		return personDetailPageView.handler;
	}
	public static ProgressDialog getLoadingDialog(PersonDetailPageView personDetailPageView) {
		return personDetailPageView.loadingDialog;
	}
	public static PersonPageResult getPageResult(PersonDetailPageView personDetailPageView) {
		return personDetailPageView.pageResult;
	}
	public static ActionItem getParams(PersonDetailPageView personDetailPageView) {
		return personDetailPageView.params;
	}
	public static boolean isLoading(PersonDetailPageView personDetailPageView) {
		return personDetailPageView.loading;
	}
	public static void loadData(PersonDetailPageView arg0, BaseActivity arg1) {
		throw new UnsupportedOperationException();
	}
	public static void setLoading(PersonDetailPageView personDetailPageView, boolean value) {
		personDetailPageView.loading = value;
	}
	public static void setResult(PersonDetailPageView personDetailPageView, PersonPageResult value) {
		personDetailPageView.result = value;
	}
	public static void setTitle(PersonDetailPageView arg0, BaseActivity arg1, String arg2) {
		throw new UnsupportedOperationException();
	}
	public PersonDetailPageView(Context context) {
		super(context);
	}
	public PersonDetailPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void init(BaseActivity activity, ActionItem item) {
		throw new UnsupportedOperationException();
	}
}

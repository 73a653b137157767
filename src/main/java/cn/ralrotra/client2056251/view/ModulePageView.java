package cn.ralrotra.client2056251.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import unnamed.ActionResponse;
import unnamed.ModulePageAdapter;
import unnamed.ModulePageData;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionItem;

public class ModulePageView extends LinearLayout {
	private Activity activity;
	private ModulePageAdapter adapter;
	private ModulePageData data;
	private Handler errorHandler = new Handler();
	private Handler handler = new Handler();
	private View imageView;
	private Runnable loadRunnable;
	private ProgressDialog loadingDialog;
	private String query;
	private String url;
	private WebView webView;
	private boolean loading;
	public static Activity getActivity(ModulePageView modulePageView) {
		return modulePageView.activity;
	}
	public static ModulePageAdapter getAdapter(ModulePageView modulePageView) {
		return modulePageView.adapter;
	}
	public static ModulePageData getData(ModulePageView modulePageView) {
		return modulePageView.data;
	}
	public static Handler getErrorHandler(ModulePageView modulePageView) {
		return modulePageView.errorHandler;
	}
	public static Handler getHandler(ModulePageView modulePageView) {
		return modulePageView.handler;
	}
	public static View getImageView(ModulePageView modulePageView) {
		return modulePageView.imageView;
	}
	public static Runnable getLoadRunnable(ModulePageView modulePageView) {
		return modulePageView.loadRunnable;
	}
	public static ProgressDialog getLoadingDialog(ModulePageView modulePageView) {
		return modulePageView.loadingDialog;
	}
	public static String getQuery(ModulePageView modulePageView) {
		return modulePageView.query;
	}
	public static String getUrl(ModulePageView modulePageView) {
		return modulePageView.url;
	}
	public static WebView getWebView(ModulePageView modulePageView) {
		return modulePageView.webView;
	}
	public static boolean isLoading(ModulePageView modulePageView) {
		return modulePageView.loading;
	}
	public static void notifyLoaded(ModulePageView arg0) {
		throw new UnsupportedOperationException();
	}
	public static void refreshPage(ModulePageView arg0) {
		throw new UnsupportedOperationException();
	}
	public static void reloadPage(ModulePageView arg0) {
		throw new UnsupportedOperationException();
	}
	public static void setData(ModulePageView modulePageView, ModulePageData value) {
		modulePageView.data = value;
	}
	public static void setLoading(ModulePageView modulePageView, boolean value) {
		modulePageView.loading = value;
	}
	public static void updateView(ModulePageView arg0) {
		throw new UnsupportedOperationException();
	}
	public void showMenu(Activity arg0, ActionResponse arg1) {
		throw new UnsupportedOperationException();
	}
	public ModulePageView(Context context) {
		super(context);
	}
	public ModulePageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void init(BaseActivity activity, ActionItem item) {
		throw new UnsupportedOperationException();
	}
}

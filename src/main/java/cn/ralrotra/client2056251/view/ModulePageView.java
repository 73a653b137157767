/*
 * Shows a module page either in a WebView or as a scrollable ModulePageLayout, both added to this
 * view. init builds the request URL, creates both views, registers refresh and load callbacks,
 * shows a progress dialog and starts ModulePageViewLoader on a new thread. The loader and the
 * other helper classes reach the fields through the static accessors. updateView posts
 * ModulePageViewRefresher to the UI handler, notifyLoaded switches the activity's load callback to
 * a reload, and showMenu lists the server's actions when the page cannot be opened.
 */
package cn.ralrotra.client2056251.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import unnamed.ActionResponse;
import unnamed.AppConfig;
import unnamed.DataLoader;
import unnamed.ModuleDownloadListener;
import unnamed.ModuleLoadCallback;
import unnamed.ModulePageAdapter;
import unnamed.ModulePageData;
import unnamed.ModulePageItemClickListener;
import unnamed.ModulePageViewLoader;
import unnamed.ModulePageViewRefresher;
import unnamed.ModuleRefreshCallback;
import unnamed.ModuleReloadCallback;
import unnamed.ModuleWebViewClient;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;
import cn.ralrotra.client2056251.component.MyScrollView;
import unnamed.ActionItem;

import java.net.URLEncoder;

/**
 * 模块页：服务器给出网页时用网页显示，否则显示背景图区和其中的模块。
 */
public class ModulePageView extends LinearLayout {
	private BaseActivity activity;
	private ModulePageAdapter adapter;
	private ModulePageData data;
	private Handler errorHandler = new Handler();
	/**
	 * Created during construction, so runnables posted by updateView run on the thread that built
	 * the view.
	 */
	private Handler handler = new Handler();
	private View imageView;
	private Runnable loadRunnable = new ModulePageViewLoader(this);
	private ProgressDialog loadingDialog;
	/**
	 * Extra query for the request; it starts empty and becomes "&Page=n" once a further page of
	 * the menu is requested.
	 */
	private String query = "";
	private String url;
	private WebView webView;
	private boolean loading;
	/**
	 * Page of the server's action list; it is incremented before use, so the first more request
	 * asks for page 2.
	 */
	private int menuPage = 1;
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
	/**
	 * 页面已显示：标题栏的刷新从此是重新加载，内容回到顶部。
	 */
	public static void notifyLoaded(ModulePageView view) {
		view.activity.setLoadCallback(new ModuleReloadCallback(view));
		view.imageView.scrollTo(0, 0);
	}
	/**
	 * 不显示加载框，在后台重新加载。
	 */
	public static void refreshPage(ModulePageView view) {
		new Thread(view.loadRunnable).start();
	}
	/**
	 * Shows the progress dialog first, then loads in the background; showMenu is one place that
	 * dismisses it.
	 */
	public static void reloadPage(ModulePageView view) {
		view.loadingDialog.show();
		refreshPage(view);
	}
	public static void setData(ModulePageView modulePageView, ModulePageData value) {
		modulePageView.data = value;
	}
	public static void setLoading(ModulePageView modulePageView, boolean value) {
		modulePageView.loading = value;
	}
	/**
	 * 在后台线程加载完后调用：交给界面线程显示。
	 */
	public static void updateView(ModulePageView view) {
		view.handler.post(new ModulePageViewRefresher(view));
	}
	/**
	 * 页面打不开：列出服务器给的动作；未到最后一页时末行加载下一页。
	 */
	public void showMenu(Activity activity, ActionResponse response) {
		// Clears the loading flag and dismisses the dialog before the menu appears, so neither
		// outlasts the finished request.
		loading = false;
		loadingDialog.dismiss();
		// No cancel entry. With 3 items and more pages the array has 4 labels, titles at 0 to 2
		// and more at 3, and query becomes "&Page=2". On the last page it has 3 labels and query
		// stays as it was.
		CharSequence[] labels = new CharSequence[response.items.size() + (response.lastPage ? 0 : 1)];
		for (int i = 0; i < response.items.size(); i++)
			labels[i] = response.items.get(i).title;
		if (!response.lastPage) {
			labels[labels.length - 1] = activity.getString(R.string.more);
			query = "&Page=" + ++menuPage;
		}
		new AlertDialog.Builder(activity).setTitle(response.message)
				.setItems(labels, new ModulePageItemClickListener(this, response, activity, labels)).show();
	}
	public ModulePageView(Context context) {
		super(context);
	}
	public void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		// URLEncoder.encode turns a sourceId such as "a b" into "a+b"; item.param is appended
		// after it unchanged.
		url = "/content/ModulePage." + AppConfig.extension + "?SourceID=" + URLEncoder.encode(item.sourceId) + item.param;
		webView = new WebView(activity);
		// Network images in the web view are blocked from the start.
		webView.getSettings().setBlockNetworkImage(true);
		webView.setWebViewClient(new ModuleWebViewClient(this));
		webView.setDownloadListener(new ModuleDownloadListener(this));
		ModulePageLayout layout = new ModulePageLayout(activity);
		adapter = new ModulePageAdapter(layout);
		imageView = new MyScrollView(activity);
		((MyScrollView) imageView).addView(layout);
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		activity.setRefreshCallback(new ModuleRefreshCallback(this));
		activity.setLoadCallback(new ModuleLoadCallback(this));
		// The returned dialog is kept so that reloadPage and showMenu can show and dismiss it
		// around each load.
		loadingDialog = DataLoader.showProgressDialog(activity, null, activity.getString(R.string.loading), true);
		refreshPage(this);
	}
}

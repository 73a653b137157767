/*
 * An in-app browser built from an inflated layout holding a WebView, top and bottom bars, a
 * collapsed bar and two floating buttons. init configures the WebView and hands this view to
 * separate client, chrome, download, touch and click listener classes. It then chooses the bars or
 * the floating buttons from item.showMode, registers refresh and activity-result callbacks, and
 * loads the start URL. Those helper classes reach the private state through the static getters and
 * setters, such as the history stack, the pending upload callback and the drag flags.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import java.util.Stack;
import unnamed.ActionItem;
import unnamed.BackButtonTouchListener;
import unnamed.DataLoader;
import unnamed.DownloadStartListener;
import unnamed.FileChooserChromeClient;
import unnamed.ImageLongClickListener;
import unnamed.InnerWebViewHelper;
import unnamed.InnerWebViewClient;
import unnamed.ReloadClickListener;
import unnamed.ToolbarTouchListener;
import unnamed.WebViewBackClickListener;
import unnamed.WebViewFileChooserResult;
import unnamed.WebViewForwardClickListener;
import unnamed.WebViewRefreshCallback;
import unnamed.WebViewTouchListener;

/**
 * 内置浏览器（viewType 25）：网页、工具栏（后退、前进、刷新），showMode 为 1 时改用可拖动的浮动按钮。
 */
public final class InnerWebView extends LinearLayout {
	private BaseActivity activity;
	private View backButton;
	private ImageView backImage;
	private View bottomBar;
	private View collapsedBar;
	private ImageView forwardButton;
	/**
	 * Raw Stack returned by both getBackStack and getHistory, so callers of either change the same
	 * history.
	 */
	private Stack history = new Stack();
	private int lastTouchY;
	private int maxBottom;
	private String pageTitle;
	private View toolbarButton;
	private View topBar;
	/**
	 * Created with the view, so its posts run on the thread that constructed this view.
	 */
	private Handler uiHandler = new Handler();
	/**
	 * File-chooser callback kept between opening the chooser and the activity result handled by
	 * WebViewFileChooserResult.
	 */
	private ValueCallback uploadCallback;
	private WebView webView;
	private boolean dragged;
	private boolean touchDown;
	/**
	 * Public touch coordinates that the touch listeners read and write directly rather than
	 * through accessors.
	 */
	public float touchLastX;
	public float touchX;
	public static BaseActivity getActivity(InnerWebView innerWebView) {
		return innerWebView.activity;
	}
	public static View getBackButton(InnerWebView innerWebView) {
		return innerWebView.backButton;
	}
	public static ImageView getBackImage(InnerWebView innerWebView) {
		return innerWebView.backImage;
	}
	// 后退栈就是浏览历史。
	public static Stack getBackStack(InnerWebView innerWebView) {
		return innerWebView.history;
	}
	public static View getBottomBar(InnerWebView innerWebView) {
		return innerWebView.bottomBar;
	}
	public static View getCollapsedBar(InnerWebView innerWebView) {
		return innerWebView.collapsedBar;
	}
	public static ImageView getForwardButton(InnerWebView innerWebView) {
		return innerWebView.forwardButton;
	}
	public static Stack getHistory(InnerWebView innerWebView) {
		return innerWebView.history;
	}
	public static int getLastTouchY(InnerWebView innerWebView) {
		return innerWebView.lastTouchY;
	}
	public static int getMaxBottom(InnerWebView innerWebView) {
		return innerWebView.maxBottom;
	}
	public static String getPageTitle(InnerWebView innerWebView) {
		return innerWebView.pageTitle;
	}
	// 浮动按钮展开的工具栏就是下栏。
	public static View getToolbar(InnerWebView innerWebView) {
		return innerWebView.bottomBar;
	}
	public static View getToolbarButton(InnerWebView innerWebView) {
		return innerWebView.toolbarButton;
	}
	public static View getTopBar(InnerWebView innerWebView) {
		return innerWebView.topBar;
	}
	public static Handler getUiHandler(InnerWebView innerWebView) {
		return innerWebView.uiHandler;
	}
	public static ValueCallback getUploadCallback(InnerWebView innerWebView) {
		return innerWebView.uploadCallback;
	}
	public static WebView getWebView(InnerWebView innerWebView) {
		return innerWebView.webView;
	}
	public static boolean isDragged(InnerWebView innerWebView) {
		return innerWebView.dragged;
	}
	public static boolean isTouchDown(InnerWebView innerWebView) {
		return innerWebView.touchDown;
	}
	public static void setDragged(InnerWebView innerWebView, boolean value) {
		innerWebView.dragged = value;
	}
	public static void setLastTouchY(InnerWebView innerWebView, int value) {
		innerWebView.lastTouchY = value;
	}
	public static void setPageTitle(InnerWebView innerWebView, String value) {
		innerWebView.pageTitle = value;
	}
	public static void setTouchDown(InnerWebView innerWebView, boolean value) {
		innerWebView.touchDown = value;
	}
	public static void setUploadCallback(InnerWebView innerWebView, ValueCallback value) {
		innerWebView.uploadCallback = value;
	}
	public InnerWebView(Context context) {
		super(context);
	}
	public InnerWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * 拖动浮动按钮时不超出网页区域。
	 */
	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		// Updated on every size change, so the drag limit follows rotation and bar changes.
		maxBottom = height;
	}

	/**
	 * 打开动作项的网址（路径相对于服务器），并登记刷新和选择文件结果的回调。
	 */
	public void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		// Vertical orientation stacks the top bar, the web page and the bottom bar from the
		// layout.
		setOrientation(VERTICAL);
		LayoutInflater.from(activity).inflate(R.layout.inner_web_view, this);
		topBar = findViewById(R.id.web_top_bar);
		bottomBar = findViewById(R.id.web_toolbar);
		collapsedBar = findViewById(R.id.web_collapsed_bar);
		backButton = findViewById(R.id.web_float_back);
		backImage = (ImageView) findViewById(R.id.web_float_back_image);
		toolbarButton = findViewById(R.id.web_float_tools);
		forwardButton = (ImageView) findViewById(R.id.web_forward);
		webView = (WebView) findViewById(R.id.web_view);
		WebSettings settings = webView.getSettings();
		// JavaScript must be on for pages to call the InnerWebViewHelper interface added below.
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		// 图片在网页加载完后再显示（InnerWebViewClient.onPageFinished）。
		settings.setBlockNetworkImage(true);
		// Creates the process-wide CookieSyncManager, which Android requires before
		// CookieSyncManager.getInstance can be called.
		CookieSyncManager.createInstance(activity);
		webView.setWebViewClient(new InnerWebViewClient(this));
		// The plain WebChromeClient is passed in for FileChooserChromeClient to wrap.
		webView.setWebChromeClient(new FileChooserChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new DownloadStartListener(this));
		webView.setOnTouchListener(new WebViewTouchListener(this, item));
		webView.setOnLongClickListener(new ImageLongClickListener(getContext()));
		// Page scripts see the helper as the global object InnerWebViewHelper.
		webView.addJavascriptInterface(new InnerWebViewHelper(this), "InnerWebViewHelper");
		findViewById(R.id.web_back).setOnClickListener(new WebViewBackClickListener(this));
		forwardButton.setOnClickListener(new WebViewForwardClickListener(this));
		findViewById(R.id.web_reload).setOnClickListener(new ReloadClickListener(this));
		backButton.setOnTouchListener(new BackButtonTouchListener(this));
		toolbarButton.setOnTouchListener(new ToolbarTouchListener(this, item));
		findViewById(R.id.web_collapse).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// 全屏：收起上下栏，只留一条细栏；点网页时恢复。
				topBar.setVisibility(View.GONE);
				bottomBar.setVisibility(View.GONE);
				collapsedBar.setVisibility(View.VISIBLE);
			}
		});
		// showMode 1 hides both bars and shows the floating back and toolbar buttons; any other
		// value does the reverse.
		boolean floating = item.showMode == 1;
		topBar.setVisibility(floating ? View.GONE : View.VISIBLE);
		bottomBar.setVisibility(floating ? View.GONE : View.VISIBLE);
		backButton.setVisibility(floating ? View.VISIBLE : View.GONE);
		toolbarButton.setVisibility(floating ? View.VISIBLE : View.GONE);
		// Gives the activity a refresh callback and an activity-result listener, both bound to
		// this view.
		activity.setRefreshCallback(new WebViewRefreshCallback(this));
		activity.setActivityResultListener(new WebViewFileChooserResult(this));
		// The start URL comes from DataLoader.buildImageUrl with the item's sourceId and zero for
		// both size arguments.
		webView.loadUrl(DataLoader.buildImageUrl(activity, item.sourceId, 0, 0));
	}
}

package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import java.util.Stack;
import unnamed.ActionItem;

public class InnerWebView extends LinearLayout {
	private BaseActivity activity;
	private View backButton;
	private ImageView backImage;
	private Stack backStack;
	private View bottomBar;
	private View collapsedBar;
	private ImageView forwardButton;
	private Stack history;
	private int lastTouchY;
	private int maxBottom;
	private String pageTitle;
	private View toolbar;
	private View toolbarButton;
	private View topBar;
	private Handler uiHandler = new Handler();
	private ValueCallback uploadCallback;
	private WebView webView;
	private boolean dragged;
	private boolean touchDown;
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
	public static Stack getBackStack(InnerWebView innerWebView) {
		return innerWebView.backStack;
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
	public static View getToolbar(InnerWebView innerWebView) {
		return innerWebView.toolbar;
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
	public void init(BaseActivity activity, ActionItem item) {
		throw new UnsupportedOperationException();
	}
}

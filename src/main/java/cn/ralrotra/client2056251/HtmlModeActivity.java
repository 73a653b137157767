/*
 * Full-screen WebView with a title bar, back, forward, reload and close buttons. Each finished
 * page load sets the title and arms a 3-second timer; run then hides both bars and shows the
 * restore button. Pressing restore brings the bars back and re-arms the timer. The activity itself
 * is the click listener and the Runnable posted to its Handler, and the static accessors let
 * helper listeners reach the bars.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import unnamed.HtmlDownloadListener;
import unnamed.HtmlOptions;
import unnamed.HtmlTouchListener;
import unnamed.ImageLongClickListener;

/**
 * 网页模式：全屏显示别的应用交来的网址（http/https）。上下栏在网页加载完 3 秒后隐藏，留下“显示”按钮；
 * 点它或点网页时恢复。
 */
public final class HtmlModeActivity extends Activity implements View.OnClickListener, Runnable {
	private View bottomBar;
	private View restoreView;
	private View topBar;
	private WebView webView;
	private Handler handler = new Handler();
	public HtmlOptions options = new HtmlOptions();
	/**
	 * Static accessors give helper classes such as the touch listener access to the private bars.
	 */
	public static View getBottomBar(HtmlModeActivity htmlModeActivity) {
		return htmlModeActivity.bottomBar;
	}
	public static View getRestoreView(HtmlModeActivity htmlModeActivity) {
		return htmlModeActivity.restoreView;
	}
	public static View getTopBar(HtmlModeActivity htmlModeActivity) {
		return htmlModeActivity.topBar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_mode);
		// Must be true before the first page finishes, or hideLater never posts the hide.
		options.autoHideBars = true;
		topBar = findViewById(R.id.html_top_bar);
		bottomBar = findViewById(R.id.html_bottom_bar);
		restoreView = findViewById(R.id.html_restore);
		final TextView title = (TextView) findViewById(R.id.html_title);
		// All five buttons share this activity as listener; onClick tells them apart by id.
		for (int id : new int[] { R.id.html_close, R.id.html_back, R.id.html_forward, R.id.html_reload, R.id.html_restore })
			findViewById(id).setOnClickListener(this);
		webView = (WebView) findViewById(R.id.html_web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setOnTouchListener(new HtmlTouchListener(this));
		webView.setOnLongClickListener(new ImageLongClickListener(this));
		webView.setDownloadListener(new HtmlDownloadListener(this));
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				title.setText(view.getTitle());
				// Every finished load, including later navigations, restarts the hide countdown.
				hideLater();
			}
		});
		webView.loadUrl(getIntent().getDataString());
	}

	private void hideLater() {
		// Removing any pending hide first keeps only one timer alive, so the bars hide 3 seconds
		// after the latest trigger.
		handler.removeCallbacks(this);
		if (options.autoHideBars)
			handler.postDelayed(this, 3000);
	}

	/**
	 * 隐藏上下栏。
	 */
	@Override
	public void run() {
		topBar.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
		restoreView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// && binds tighter than ||, so Close always finishes, and Back finishes only when the page
		// has no history to go back to.
		if (id == R.id.html_close || id == R.id.html_back && !webView.canGoBack())
			finish();
		else if (id == R.id.html_back)
			webView.goBack();
		else if (id == R.id.html_forward)
			webView.goForward();
		else if (id == R.id.html_reload)
			webView.reload();
		else {
			// Only the restore button reaches this branch, since every other id has been matched
			// above.
			restoreView.setVisibility(View.GONE);
			topBar.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			hideLater();
		}
	}
}

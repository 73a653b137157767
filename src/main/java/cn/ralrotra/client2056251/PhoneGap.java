/*
 * Shows the page named by the intent's data in a full-screen WebView with JavaScript and file
 * access on, plus a long-press listener. The back key never goes back through web history; it
 * always asks whether to leave, with the answer handled by the two listener classes.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import unnamed.ImageLongClickListener;
import unnamed.PhoneGapCancelListener;
import unnamed.PhoneGapExitListener;

/**
 * 网页应用：全屏显示交来的本地网页（text/html）；返回键询问是否退出整个应用。
 */
public final class PhoneGap extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Needed so local file addresses can load.
		webView.getSettings().setAllowFileAccess(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.setOnLongClickListener(new ImageLongClickListener(this));
		setContentView(webView);
		webView.loadUrl(getIntent().getDataString());
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this).setMessage(R.string.exit_prompt)
				.setPositiveButton(R.string.ok, new PhoneGapExitListener(this))
				.setNegativeButton(R.string.cancel, new PhoneGapCancelListener(this)).show();
	}
}

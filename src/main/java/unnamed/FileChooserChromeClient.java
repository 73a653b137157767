/*
 * Chrome client for InnerWebView that handles file inputs and JavaScript alerts. For a file input,
 * it stores the WebView's upload callback in the InnerWebView and opens a system GET_CONTENT
 * chooser. JavaScript alerts are shown as native dialogs. Chooser results return to the hosting
 * activity's onActivityResult under request code 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2056251.MyWebChromeClient;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.InnerWebView;

public final class FileChooserChromeClient extends MyWebChromeClient {
	private InnerWebView innerWebView;

	public FileChooserChromeClient(InnerWebView innerWebView, WebChromeClient webChromeClient) {
		super(webChromeClient);
		this.innerWebView = innerWebView;
	}

	@Override
	public final void openFileChooser(ValueCallback valueCallback, String acceptType, String capture) {
		// This replaces any callback already stored. acceptType and capture are ignored, and only
		// images are offered.
		InnerWebView.setUploadCallback(this.innerWebView, valueCallback);
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.addCategory("android.intent.category.OPENABLE");
		intent.setType("image/*");
		InnerWebView.getActivity(this.innerWebView).startActivityForResult(Intent.createChooser(intent, "完成操作需要使用"), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback valueCallback, String acceptType) {
		// Works like the three-argument form: it replaces the stored callback and limits the
		// picker to images, whatever acceptType says.
		InnerWebView.setUploadCallback(this.innerWebView, valueCallback);
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.addCategory("android.intent.category.OPENABLE");
		intent.setType("image/*");
		InnerWebView.getActivity(this.innerWebView).startActivityForResult(Intent.createChooser(intent, "完成操作需要使用"), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback valueCallback) {
		// Unlike the other overloads, this one does nothing while a callback is already stored,
		// and it offers every MIME type rather than only images.
		if (InnerWebView.getUploadCallback(this.innerWebView) == null) {
			InnerWebView.setUploadCallback(this.innerWebView, valueCallback);
			Intent intent = new Intent("android.intent.action.GET_CONTENT");
			intent.addCategory("android.intent.category.OPENABLE");
			intent.setType("*/*");
			InnerWebView.getActivity(this.innerWebView).startActivityForResult(Intent.createChooser(intent, "选择文件"), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
		// Only the page's message is used; the url is ignored. The dialog cannot be dismissed by
		// back or outside taps, so its negative button is the only way to close it.
		AlertDialog.Builder cancelable = new AlertDialog.Builder(InnerWebView.getActivity(this.innerWebView)).setTitle(R.string.error_title).setMessage(message).setNegativeButton(R.string.cancel_title, new JsAlertDismissListener(this));
		cancelable.setCancelable(false);
		cancelable.create();
		cancelable.show();
		// The alert is confirmed at once, so the page's script continues without waiting for the
		// user. Returning true stops the WebView from showing its own alert.
		jsResult.confirm();
		return true;
	}
}

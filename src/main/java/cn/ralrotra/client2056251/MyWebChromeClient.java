/*
 * A WebChromeClient that answers page file-input requests through a chain of openFileChooser
 * overloads and passes page-load progress to a wrapped client. onShowFileChooser turns the
 * multi-file callback into a single-file one and hands it to the overloads, so a subclass
 * overriding them serves both request styles.
 */
package cn.ralrotra.client2056251;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 支持网页上传文件的 WebChromeClient：子类覆盖 openFileChooser 的三种形式；新版 WebView 的
 * onShowFileChooser 也转到它们。进度交给包装的 client。
 */
public class MyWebChromeClient extends WebChromeClient {
	/**
	 * Receives only progress updates; every other callback is handled by this class.
	 */
	private WebChromeClient client;

	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	/**
	 * 不选择文件：直接回答空。
	 */
	public void openFileChooser(ValueCallback callback, String acceptType, String capture) {
		// Answering null releases the page's pending input at once; without any answer the file
		// input would stay waiting.
		callback.onReceiveValue(null);
	}

	public void openFileChooser(ValueCallback callback, String acceptType) {
		// The shorter forms fill missing arguments with empty strings and end in the
		// three-argument form.
		openFileChooser(callback, acceptType, "");
	}

	public void openFileChooser(ValueCallback callback) {
		openFileChooser(callback, "");
	}

	/**
	 * 图片走带类型的形式，其余文件走无类型的形式；选中的单个文件转为数组交给网页。
	 */
	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> callback,
			FileChooserParams params) {
		String[] types = params.getAcceptTypes();
		// Wraps the one chosen Uri in a one-element array; a null answer, such as a cancelled
		// pick, stays null.
		ValueCallback<Uri> single = new ValueCallback<Uri>() {
			public void onReceiveValue(Uri uri) {
				callback.onReceiveValue(uri == null ? null : new Uri[] { uri });
			}
		};
		if (types.length > 0 && types[0].startsWith("image/"))
			openFileChooser(single, types[0], "");
		else
			openFileChooser(single);
		// True tells the WebView this client owns the callback and will answer it.
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		client.onProgressChanged(view, progress);
	}
}

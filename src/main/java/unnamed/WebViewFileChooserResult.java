/*
 * Sends the result of the file chooser to the web view's pending upload callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class WebViewFileChooserResult implements ActivityResultListener {
	private InnerWebView innerWebView;
	
	public WebViewFileChooserResult(InnerWebView view) {
		innerWebView = view;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only request code 1 is handled, and only while a callback is waiting.
		if (requestCode == 1 && InnerWebView.getUploadCallback(innerWebView) != null) {
			// A cancelled result or missing data sends null to the callback.
			Uri result = data == null || resultCode != Activity.RESULT_OK ? null
					: data.getData();
			InnerWebView.getUploadCallback(innerWebView).onReceiveValue(result);
			// The callback is cleared so that each request gets exactly one answer.
			InnerWebView.setUploadCallback(innerWebView, null);
		}
	}
}

package cn.ralrotra.client2056251;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public class MyWebChromeClient extends WebChromeClient {
	public MyWebChromeClient(WebChromeClient webChromeClient0) {
		throw new UnsupportedOperationException();
	}
	public void openFileChooser(ValueCallback arg0, String arg1, String arg2) {
		throw new UnsupportedOperationException();
	}
	public void openFileChooser(ValueCallback arg0, String arg1) {
		throw new UnsupportedOperationException();
	}
	public void openFileChooser(ValueCallback arg0) {
		throw new UnsupportedOperationException();
	}
}

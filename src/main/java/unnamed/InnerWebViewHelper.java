/*
 * Holds no state; its constructor accepts an InnerWebView and ignores it.
 */
package unnamed;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class InnerWebViewHelper {
	public InnerWebViewHelper(InnerWebView innerWebView) {
	}
}

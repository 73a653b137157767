/*
 * Holds no state. The constructor takes a content view and ignores it.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ContentShowView;

public final class ContentShowAnchor {
	public ContentShowAnchor(ContentShowView view) {
	}
}

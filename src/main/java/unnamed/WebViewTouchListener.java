/*
 * Watches touches on the web view. Each touch restores the top and bottom bars unless the show
 * mode is 1. It also lets the activity's touch layer take the gesture when the user drags right
 * while the page is scrolled fully left.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class WebViewTouchListener implements View.OnTouchListener {
	private ActionItem entry;
	private InnerWebView innerWebView;

	public WebViewTouchListener(InnerWebView view, ActionItem item) {
		innerWebView = view;
		entry = item;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// In show mode 1 the bars are left alone. In any other mode, every touch event shows them
		// and hides the collapsed bar.
		if (entry.showMode != 1) {
			InnerWebView.getCollapsedBar(innerWebView).setVisibility(View.GONE);
			InnerWebView.getTopBar(innerWebView).setVisibility(View.VISIBLE);
			InnerWebView.getBottomBar(innerWebView).setVisibility(View.VISIBLE);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			innerWebView.touchX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			innerWebView.touchLastX = event.getX();
			// For example, with touchX at 100 and touchLastX at 140 the difference is -40, a
			// rightward drag. At scrollX 0 this hands the gesture to the touch layer, and any
			// other case turns the layer off.
			if (v.getScrollX() == 0
					&& innerWebView.touchX - innerWebView.touchLastX < 0) {
				InnerWebView.getActivity(innerWebView).touchLayer.setTouchable(true);
			} else {
				InnerWebView.getActivity(innerWebView).touchLayer.setTouchable(false);
			}
			break;
		default:
			break;
		}
		// Returns false, so the WebView still scrolls and handles taps.
		return false;
	}
}

/*
 * Touch handling for the floating back button of InnerWebView: a drag moves this button and the
 * toolbar button up and down together, and a tap without a drag goes back in the web view. The
 * touch flags and the last Y live in InnerWebView and carry over between events. DOWN resets them,
 * MOVE sets dragged once a move is applied, and UP reads dragged before clearing touchDown.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.view.InnerWebView;

public final class BackButtonTouchListener implements View.OnTouchListener {
	private InnerWebView innerWebView;

	public BackButtonTouchListener(InnerWebView innerWebView) {
		this.innerWebView = innerWebView;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Raw screen Y is stored so each move is measured from the last applied position.
				InnerWebView.setLastTouchY(this.innerWebView, (int) motionEvent.getRawY());
				InnerWebView.setTouchDown(this.innerWebView, true);
				InnerWebView.setDragged(this.innerWebView, false);
				break;
			case MotionEvent.ACTION_UP:
				// A tap without dragging goes back, or closes the page when there is no history
				if (!InnerWebView.isDragged(this.innerWebView)) {
					// With no history left, the tap closes the whole activity instead of going
					// back.
					if (!InnerWebView.getWebView(this.innerWebView).canGoBack()) {
						InnerWebView.getActivity(this.innerWebView).finish();
					} else {
						InnerWebView.getWebView(this.innerWebView).goBack();
						// After going back, the button stays active while there is more history or
						// a page to go forward to; otherwise it turns gray.
						if (InnerWebView.getHistory(this.innerWebView).size() > 1 || InnerWebView.getWebView(this.innerWebView).canGoForward()) {
							InnerWebView.getBackImage(this.innerWebView).setImageResource(R.drawable.toolbar_back);
						} else {
							InnerWebView.getBackImage(this.innerWebView).setImageResource(R.drawable.back_gray);
						}
					}
				}
				// With touchDown false, later MOVE events return early until the next DOWN.
				InnerWebView.setTouchDown(this.innerWebView, false);
				break;
			case MotionEvent.ACTION_MOVE:
				// Drag this button and the toolbar button together vertically, kept inside the bounds
				int left = view.getLeft();
				int toolbarLeft = InnerWebView.getToolbarButton(this.innerWebView).getLeft();
				// Despite its name, this is the vertical distance from the last applied position,
				// and it is added to both edges.
				int rawY = ((int) motionEvent.getRawY()) - InnerWebView.getLastTouchY(this.innerWebView);
				int top = view.getTop() + rawY;
				int right = view.getRight();
				int toolbarRight = InnerWebView.getToolbarButton(this.innerWebView).getRight();
				int bottom = rawY + view.getBottom();
				// Moves of 5 px or less are ignored. Example: last Y 500 and now 480 take top 100
				// and bottom 160 to 80 and 140, a 20 px move, so it is applied.
				if (!InnerWebView.isTouchDown(this.innerWebView) || (Math.abs(top - view.getTop()) <= 5 && Math.abs(bottom - view.getBottom()) <= 5)) {
					return false;
				}
				// Clamped to the top edge and to the maximum bottom, keeping the height unchanged.
				if (top < 0) {
					top = 0;
					bottom = view.getHeight();
				}
				if (bottom > InnerWebView.getMaxBottom(this.innerWebView)) {
					bottom = InnerWebView.getMaxBottom(this.innerWebView);
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				InnerWebView.getToolbarButton(this.innerWebView).layout(toolbarLeft, top, toolbarRight, bottom);
				// lastTouchY changes only when a move is applied, so skipped small steps add up
				// until together they pass 5 px.
				InnerWebView.setLastTouchY(this.innerWebView, (int) motionEvent.getRawY());
				// Setting dragged makes the following ACTION_UP skip the back action.
				InnerWebView.setDragged(this.innerWebView, true);
				break;
		}
		// Always false, so click handling still receives the events.
		return false;
	}
}

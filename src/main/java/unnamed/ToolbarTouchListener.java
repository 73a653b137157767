/*
 * Handles touches on the floating toolbar button of an InnerWebView. Its state lives in the
 * InnerWebView: the last raw Y, a touch-down flag and a dragged flag. ACTION_DOWN records the
 * start, ACTION_MOVE drags this button and the back button together, and ACTION_UP shows the full
 * toolbar only if no drag happened.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.view.InnerWebView;

public final class ToolbarTouchListener implements View.OnTouchListener {
	private ActionItem actionItem;
	private InnerWebView innerWebView;

	public ToolbarTouchListener(InnerWebView innerWebView, ActionItem actionItem) {
		this.innerWebView = innerWebView;
		this.actionItem = actionItem;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// The method always returns false, so the view's own touch handling still receives every
		// event.
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Raw Y is screen-relative, so it stays steady while the view itself moves under
				// the finger.
				InnerWebView.setLastTouchY(this.innerWebView, (int) motionEvent.getRawY());
				InnerWebView.setTouchDown(this.innerWebView, true);
				InnerWebView.setDragged(this.innerWebView, false);
				break;
			case MotionEvent.ACTION_UP:
				// A tap without dragging swaps the floating buttons for the full toolbar
				if (!InnerWebView.isDragged(this.innerWebView) && this.actionItem.toolbarMode != 1) {
					InnerWebView.getBackButton(this.innerWebView).setVisibility(View.GONE);
					InnerWebView.getToolbarButton(this.innerWebView).setVisibility(View.GONE);
					InnerWebView.getToolbar(this.innerWebView).setVisibility(View.VISIBLE);
				}
				InnerWebView.setTouchDown(this.innerWebView, false);
				break;
			case MotionEvent.ACTION_MOVE:
				// Drag this button and the back button together vertically, kept inside the bounds
				int left = InnerWebView.getBackButton(this.innerWebView).getLeft();
				int toolbarLeft = view.getLeft();
				// This is the offset since the last accepted position. For example, lastTouchY 400
				// and raw Y 420 give 20, which moves top and bottom down by 20.
				int rawY = ((int) motionEvent.getRawY()) - InnerWebView.getLastTouchY(this.innerWebView);
				int top = view.getTop() + rawY;
				int right = InnerWebView.getBackButton(this.innerWebView).getRight();
				int toolbarRight = view.getRight();
				int bottom = rawY + view.getBottom();
				// Moves of 5 px or less are ignored without updating lastTouchY, so small steps
				// add up until they exceed 5. Moves with no recorded touch-down are ignored too.
				if (!InnerWebView.isTouchDown(this.innerWebView) || (Math.abs(top - view.getTop()) <= 5 && Math.abs(bottom - view.getBottom()) <= 5)) {
					return false;
				}
				// Clamping keeps the height. A top below 0 pins the view to 0..height. A bottom
				// past getMaxBottom, for example 820 with max 800 and height 60, gives 740..800.
				if (top < 0) {
					top = 0;
					bottom = view.getHeight();
				}
				if (bottom > InnerWebView.getMaxBottom(this.innerWebView)) {
					bottom = InnerWebView.getMaxBottom(this.innerWebView);
					top = bottom - view.getHeight();
				}
				view.layout(toolbarLeft, top, toolbarRight, bottom);
				// The back button keeps its own left and right but takes the same top and bottom,
				// so both buttons stay aligned.
				InnerWebView.getBackButton(this.innerWebView).layout(left, top, right, bottom);
				InnerWebView.setLastTouchY(this.innerWebView, (int) motionEvent.getRawY());
				// Marks the gesture as a drag, so the following ACTION_UP does not open the
				// toolbar.
				InnerWebView.setDragged(this.innerWebView, true);
				break;
		}
		return false;
	}
}

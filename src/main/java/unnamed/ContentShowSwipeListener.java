/*
 * Lets the user drag a view up and down inside a content page. The side panel is moved along with
 * it, so the two stay aligned. A tap without a drag switches to the expanded view unless the
 * item's show mode is 1. The press state, last Y and moved flag are shared with the
 * ContentShowView, and that view's other listener uses the same fields.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.view.ContentShowView;

public final class ContentShowSwipeListener implements View.OnTouchListener {
	private ActionItem entry;
	private ContentShowView contentView;

	public ContentShowSwipeListener(ContentShowView view, ActionItem item) {
		contentView = view;
		entry = item;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// Each gesture starts by recording the finger's raw Y and clearing the moved flag, so that
		// UP can tell a tap from a drag.
		case MotionEvent.ACTION_DOWN:
			ContentShowView.setLastY(contentView, (int) event.getRawY());
			ContentShowView.setPressed(contentView, true);
			ContentShowView.setMoved(contentView, false);
			break;
		case MotionEvent.ACTION_UP:
			if (!ContentShowView.hasMoved(contentView)) {
				// Show mode 1 keeps the panels on a tap. Any other mode hides them and shows the
				// expanded view.
				if (entry.showMode != 1) {
					ContentShowView.getMainPanel(contentView).setVisibility(View.GONE);
					ContentShowView.getSidePanel(contentView).setVisibility(View.GONE);
					ContentShowView.getExpandedView(contentView).setVisibility(View.VISIBLE);
				}
			}
			ContentShowView.setPressed(contentView, false);
			break;
		case MotionEvent.ACTION_MOVE:
			// The change in raw Y since the last applied move. For example, a last Y of 390 and a
			// current Y of 400 give a moveY of 10.
			int moveY = (int) event.getRawY() - ContentShowView.getLastY(contentView);

			int contentPrevLeft = ContentShowView.getMainPanel(contentView).getLeft();
			int contentPrevRight = ContentShowView.getMainPanel(contentView).getRight();

			int contentLeft = v.getLeft();
			int contentTop = v.getTop() + moveY;
			int contentRight = v.getRight();
			int contentBottom = v.getBottom() + moveY;

			if (ContentShowView.isPressed(contentView)) {
				float y1 = Math.abs(contentTop - v.getTop());
				float y2 = Math.abs(contentBottom - v.getBottom());
				// A move of 5 pixels or less is ignored. Because lastY is updated only when a move
				// is applied, small steps add up until they pass the threshold.
				if (y1 > 5 || y2 > 5) {
					// The view is clamped between the top and getMaxBottom while its height is
					// kept. A top of -12 becomes 0, with the bottom set to the view's height.
					if (contentTop < 0) {
						contentTop = 0;
						contentBottom = 0 + v.getHeight();
					}
					if (contentBottom > ContentShowView.getMaxBottom(contentView)) {
						contentBottom = ContentShowView.getMaxBottom(contentView);
						contentTop = contentBottom - v.getHeight();
					}
					v.layout(contentLeft, contentTop, contentRight, contentBottom);
					ContentShowView.getMainPanel(contentView).layout(contentPrevLeft, contentTop,
							contentPrevRight, contentBottom);
					ContentShowView.setLastY(contentView, (int) event.getRawY());
					ContentShowView.setMoved(contentView, true);
				}
			}
			break;
		default:
			break;
		}
		// Returns false, so the touched view still gets the event.
		return false;
	}
}

/*
 * Drags a content view vertically and moves the side panel with it, using the press state, last Y
 * and moved flag on the ContentShowView. A tap without a drag goes back one page when more than
 * one page is open. Otherwise it closes the activity. Moves of 5 pixels or less are ignored and
 * build up until the threshold is passed. The view is clamped between 0 and getMaxBottom. Returns
 * false so the event is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.view.ContentShowView;

public final class ContentShowTouchListener implements View.OnTouchListener {
	private ContentShowView contentView;

	public ContentShowTouchListener(ContentShowView view) {
		contentView = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			ContentShowView.setLastY(contentView, (int) event.getRawY());
			ContentShowView.setPressed(contentView, true);
			ContentShowView.setMoved(contentView, false);
			break;
		case MotionEvent.ACTION_UP:
			if (!ContentShowView.hasMoved(contentView)) {
				if (ContentShowView.getPages(contentView).size() > 1) {
					contentView.showPreviousPage();
				} else {
					ContentShowView.getActivity(contentView).finish();
				}
			}
			ContentShowView.setPressed(contentView, false);
			break;
		case MotionEvent.ACTION_MOVE:
			int moveY = (int) event.getRawY() - ContentShowView.getLastY(contentView);

			int contentLeft = v.getLeft();
			// For example, a top of 100 with moveY -30 becomes 70. The bottom moves by the same
			// amount, so the height stays the same.
			int contentTop = v.getTop() + moveY;
			int contentRight = v.getRight();
			int contentBottom = v.getBottom() + moveY;

			// The side panel's horizontal bounds are taken before any layout call, so only its top
			// and bottom follow the drag.
			int dateLeft = ContentShowView.getSidePanel(contentView).getLeft();
			int dateRight = ContentShowView.getSidePanel(contentView).getRight();

			if (ContentShowView.isPressed(contentView)) {
				float y1 = Math.abs(contentTop - v.getTop());
				float y2 = Math.abs(contentBottom - v.getBottom());
				if (y1 > 5 || y2 > 5) {
					if (contentTop < 0) {
						contentTop = 0;
						contentBottom = 0 + v.getHeight();
					}
					if (contentBottom > ContentShowView.getMaxBottom(contentView)) {
						contentBottom = ContentShowView.getMaxBottom(contentView);
						contentTop = contentBottom - v.getHeight();
					}
					v.layout(contentLeft, contentTop, contentRight,
							contentBottom);
					ContentShowView.getSidePanel(contentView).layout(dateLeft, contentTop, dateRight,
							contentBottom);
					ContentShowView.setLastY(contentView, (int) event.getRawY());
					ContentShowView.setMoved(contentView, true);
				}
			}
			break;
		default:
			break;
		}
		return false;
	}
}

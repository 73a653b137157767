/*
 * Any touch shows the viewer controls. On a down or up event the listener also gives the touched
 * view focus if it lacks it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.ImageViewerActivity;

public final class ImageViewerTouchFocusListener
		implements View.OnTouchListener {
	private ImageViewerActivity activity;

	public ImageViewerTouchFocusListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		activity.controls.show();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!view.hasFocus())
				view.requestFocus();
			break;
		}
		// Returning false leaves the event to the view's own touch handling.
		return false;
	}
}

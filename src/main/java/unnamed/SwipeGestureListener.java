/*
 * Gesture callbacks for a LayoutRelative that act only while both its slideEnabled and slideReady
 * flags are set. A down event marks the layout as dragging. A scroll reports whether the gesture
 * is a rightward, nearly horizontal move, which the caller can use to intercept it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client2056251.component.LayoutRelative;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	private LayoutRelative layout;
	
	public SwipeGestureListener(LayoutRelative layout) {
		this.layout = layout;
	}

	@Override
	public final boolean onDown(MotionEvent event) {
		if (this.layout.slideEnabled && this.layout.slideReady) {
			LayoutRelative.setDragging(this.layout, true);
		}
		return super.onDown(event);
	}
	
	@Override
    public final boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY)
    {
        boolean needIntercept = false;
        if (motionEvent1 != null && motionEvent2 != null ) {
	        if (this.layout.slideEnabled && this.layout.slideReady) {
	            if (!LayoutRelative.isDragging(this.layout) && LayoutRelative.getSlideListener(this.layout) != null) {
	            	LayoutRelative.getSlideListener(this.layout);
	            }
	            // motionEvent1 is the gesture's down event, so a negative X difference means the
	            // finger moved right. For example, a move from x 100 to x 140 with 3 px of
	            // vertical drift returns true, while 6 px of drift or more does not.
	            if (motionEvent1.getX() - motionEvent2.getX() < 0.0f && Math.abs(motionEvent1.getY() - motionEvent2.getY()) < 6.0f) {
	            	needIntercept = true;
	            }
	        }
        }
        return needIntercept;
    }
}

/*
 * A content area that lets the user drag the page to the right to close its activity.
 * onInterceptTouchEvent records where each gesture starts and lets the gesture detector decide
 * when to take over; after that onTouchEvent moves the content with the finger and, on release,
 * either snaps back or finishes the activity. The dragging flag is shared with
 * SwipeGestureListener through the static accessors.
 */
package cn.ralrotra.client2056251.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.SwipeGestureListener;

/**
 * 页面的内容区：允许滑动时（slideEnabled 且 slideReady），向右拖动内容超过三分之一宽度就关闭界面。
 */
public class LayoutRelative extends RelativeLayout {
	private Object slideListener;
	private boolean dragging;
	public boolean slideEnabled;
	public boolean slideReady = true;
	/**
	 * Field initializers run after the super constructor, so getContext() is already set when the
	 * detector is built.
	 */
	private final GestureDetector detector = new GestureDetector(getContext(), new SwipeGestureListener(this));
	private float downX;
	public static Object getSlideListener(LayoutRelative layoutRelative) {
		return layoutRelative.slideListener;
	}
	public static boolean isDragging(LayoutRelative layoutRelative) {
		return layoutRelative.dragging;
	}
	public static void setDragging(LayoutRelative layoutRelative, boolean value) {
		layoutRelative.dragging = value;
	}

	/**
	 * 子视图（如网页）决定此刻能否滑动返回。
	 */
	public void setTouchable(boolean touchable) {
		slideReady = touchable;
	}

	/**
	 * 手势判断为向右横向拖动时接管触摸。
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Each new gesture resets the start point and the dragging state.
			downX = event.getX();
			dragging = false;
		}
		// The touch is taken from the children only when the detector reports true for this event.
		return detector.onTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int distance = (int) (event.getX() - downX);
		// False while not dragging, so the event goes back up the view tree.
		if (!dragging)
			return false;
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// A negative scroll shifts the content right; leftward movement is clamped to zero so
			// the page never slides left.
			scrollTo(-Math.max(distance, 0), 0);
		} else if (event.getAction() != MotionEvent.ACTION_DOWN) {
			// Any event other than a move or a down, such as up or cancel, ends the drag and snaps
			// the content back.
			dragging = false;
			scrollTo(0, 0);
			// With a width of 1080 the limit is 360: releasing at 400 pixels right closes the
			// screen, while 300 only snaps back.
			if (distance > getWidth() / 3)
				((Activity) getContext()).finish();
		}
		return true;
	}
	public LayoutRelative(Context context) {
		super(context);
	}
	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

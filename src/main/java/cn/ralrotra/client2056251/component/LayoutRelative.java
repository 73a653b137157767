package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LayoutRelative extends RelativeLayout {
	private Object slideListener;
	private boolean dragging;
	public boolean slideEnabled;
	public boolean slideReady;
	public static Object getSlideListener(LayoutRelative layoutRelative) {
		return layoutRelative.slideListener;
	}
	public static boolean isDragging(LayoutRelative layoutRelative) {
		return layoutRelative.dragging;
	}
	public static void setDragging(LayoutRelative layoutRelative, boolean value) {
		layoutRelative.dragging = value;
	}
	public void setTouchable(boolean arg0) {
		throw new UnsupportedOperationException();
	}
	public LayoutRelative(Context context) {
		super(context);
	}
	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

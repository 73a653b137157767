package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseMenuBar extends LinearLayout {
	private boolean animating;
	private boolean expanded;
	public static void setAnimating(BaseMenuBar baseMenuBar, boolean value) {
		baseMenuBar.animating = value;
	}
	public static void setExpanded(BaseMenuBar baseMenuBar, boolean value) {
		baseMenuBar.expanded = value;
	}
	public void toggle() {
		throw new UnsupportedOperationException();
	}
	public BaseMenuBar(Context context) {
		super(context);
	}
	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

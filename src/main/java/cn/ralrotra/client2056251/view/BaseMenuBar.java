/*
 * A bottom menu bar made of a clickable "menu" handle above a row of buttons. toggle slides the
 * whole bar down by its own height to collapse it, or back up to expand it. onAnimationEnd then
 * hides or shows the button row according to the direction that was last started, and the
 * animation listeners report progress back through setAnimating and setExpanded.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import unnamed.MenuBarHideAnimationListener;
import unnamed.MenuBarShowAnimationListener;
import unnamed.MenuBarToggleListener;

/**
 * 底部菜单栏：点“菜单”把按钮行滑出收起或滑入展开。
 */
public class BaseMenuBar extends LinearLayout {
	private boolean animating;
	/**
	 * Starts expanded, so the first toggle collapses the bar.
	 */
	private boolean expanded = true;
	private boolean hiding;
	private final LinearLayout buttons;
	public static void setAnimating(BaseMenuBar baseMenuBar, boolean value) {
		baseMenuBar.animating = value;
	}
	public static void setExpanded(BaseMenuBar baseMenuBar, boolean value) {
		baseMenuBar.expanded = value;
	}

	public void addButton(View button) {
		// Width 0 with weight 1 gives every button an equal share of the row.
		buttons.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void toggle() {
		// A toggle while an animation is running is ignored.
		if (animating)
			return;
		int height = getHeight();
		Animation animation = expanded ? new TranslateAnimation(0, 0, 0, height) : new TranslateAnimation(0, 0, height, 0);
		animation.setDuration(300);
		animation.setAnimationListener(expanded ? new MenuBarHideAnimationListener(this) : new MenuBarShowAnimationListener(this));
		// Records the direction of this run for onAnimationEnd. expanded itself is changed through
		// setExpanded by the listener set above.
		hiding = expanded;
		// The row stays visible during both directions, so it is seen sliding out as well as in.
		buttons.setVisibility(VISIBLE);
		startAnimation(animation);
	}

	/**
	 * 收起的动画结束后才隐藏按钮行。
	 */
	@Override
	protected void onAnimationEnd() {
		super.onAnimationEnd();
		// Only after the collapse finishes does the row become GONE; after an expand it stays
		// visible.
		buttons.setVisibility(hiding ? GONE : VISIBLE);
	}
	public BaseMenuBar(Context context) {
		this(context, null);
	}
	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		TextView handle = new TextView(context);
		handle.setText(R.string.menu_bar);
		handle.setGravity(Gravity.CENTER);
		handle.setOnClickListener(new MenuBarToggleListener(this));
		addView(handle);
		buttons = new LinearLayout(context);
		addView(buttons);
	}
}

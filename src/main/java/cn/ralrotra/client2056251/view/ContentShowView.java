package cn.ralrotra.client2056251.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionItem;

public class ContentShowView extends LinearLayout {
	private Activity activity;
	private View expandedView;
	private int lastY;
	private View mainPanel;
	private int maxBottom;
	private ArrayList pages;
	private View sidePanel;
	private boolean moved;
	private boolean pressed;
	public static Activity getActivity(ContentShowView contentShowView) {
		return contentShowView.activity;
	}
	public static View getExpandedView(ContentShowView contentShowView) {
		return contentShowView.expandedView;
	}
	public static int getLastY(ContentShowView contentShowView) {
		return contentShowView.lastY;
	}
	public static View getMainPanel(ContentShowView contentShowView) {
		return contentShowView.mainPanel;
	}
	public static int getMaxBottom(ContentShowView contentShowView) {
		return contentShowView.maxBottom;
	}
	public static ArrayList getPages(ContentShowView contentShowView) {
		return contentShowView.pages;
	}
	public static View getSidePanel(ContentShowView contentShowView) {
		return contentShowView.sidePanel;
	}
	public static boolean hasMoved(ContentShowView contentShowView) {
		return contentShowView.moved;
	}
	public static boolean isPressed(ContentShowView contentShowView) {
		return contentShowView.pressed;
	}
	public static void setLastY(ContentShowView contentShowView, int value) {
		contentShowView.lastY = value;
	}
	public static void setMoved(ContentShowView contentShowView, boolean value) {
		contentShowView.moved = value;
	}
	public static void setPressed(ContentShowView contentShowView, boolean value) {
		contentShowView.pressed = value;
	}
	public void showPreviousPage() {
		throw new UnsupportedOperationException();
	}
	public ContentShowView(Context context) {
		super(context);
	}
	public ContentShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void init(BaseActivity activity, ActionItem item) {
		throw new UnsupportedOperationException();
	}
}

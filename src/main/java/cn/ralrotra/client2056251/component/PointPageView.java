package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PointPageView extends View {
	public void setPageIndex(int arg0) {
		throw new UnsupportedOperationException();
	}
	public PointPageView(Context context) {
		super(context);
	}
	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

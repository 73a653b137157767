/*
 * Draws a row of page dots centred in the view and highlights the dot of the current page. Both
 * setters redraw, and the dot size and spacing follow the view's height.
 */
package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页码圆点：共 pageCount 个点，当前页的点高亮。
 */
public class PointPageView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int pageCount;
	private int pageIndex;

	public void setPageCount(int count) {
		pageCount = count;
		invalidate();
	}
	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is a quarter of the height, so each dot is half as tall as the view. Dot
		// centres are 4 radii apart, so the gap between two dots equals one diameter.
		float radius = getHeight() / 4f;
		// Centres the row of dots. For example, with height 12 the radius is 3, and 5 dots span
		// 4*3*4 = 48 between the first and last centre; in a width of 100 the first centre is at x
		// = 26.
		float x = (getWidth() - (pageCount - 1) * radius * 4) / 2;
		for (int i = 0; i < pageCount; i++) {
			// No bounds check is made, so an index outside 0..pageCount-1 simply leaves every dot
			// grey.
			paint.setColor(i == pageIndex ? 0xff2f6fb5 : 0xffcccccc);
			canvas.drawCircle(x + i * radius * 4, getHeight() / 2f, radius, paint);
		}
	}
	public PointPageView(Context context) {
		super(context);
	}
	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

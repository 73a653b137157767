/*
 * A Gallery that the auto-scroll threads can step one image forward or back. The step is posted to
 * the view's own thread, so callers may be on any thread.
 */
package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 画廊，可由自动滚动线程翻到下一张或上一张。
 */
public class MyGallery extends Gallery {
	public void scrollToNext() {
		scroll(1);
	}
	public void scrollToPrevious() {
		scroll(-1);
	}

	/**
	 * 在界面线程里选中相邻的一张；已到头时不动。
	 */
	private void scroll(final int step) {
		// The callers run on background threads, so the selection change is posted to the UI
		// thread.
		post(new Runnable() {
			public void run() {
				int position = getSelectedItemPosition() + step;
				// At either end the position falls outside 0..count-1 and nothing changes: with 5
				// images, stepping forward from index 4 stays at 4.
				if (position >= 0 && position < getCount())
					setSelection(position, true);
			}
		});
	}
	public MyGallery(Context context) {
		super(context);
	}
	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

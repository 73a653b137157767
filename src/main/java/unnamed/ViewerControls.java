/*
 * show() makes every view visible and schedules run() after 3000 ms, and run() hides them and
 * cancels any pending hide. toggle() picks between the two from the first view's visibility, so at
 * least one view must be passed. The no-argument Handler binds to the constructing thread's
 * Looper.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

/**
 * 图片浏览界面的控件（标题栏和选项格子）：显示 3 秒后自动隐藏。
 */
public final class ViewerControls implements Runnable {
	private View[] views;
	private Handler handler = new Handler();

	public ViewerControls(View... views) {
		this.views = views;
	}

	public void show() {
		for (View view : views)
			view.setVisibility(View.VISIBLE);
		// Removing first keeps a single pending hide, so repeated show() calls restart the 3000 ms
		// countdown instead of hiding early.
		handler.removeCallbacks(this);
		handler.postDelayed(this, 3000);
	}

	public void toggle() {
		if (views[0].getVisibility() == View.VISIBLE)
			run();
		else
			show();
	}

	/**
	 * 隐藏控件。
	 */
	@Override
	public void run() {
		handler.removeCallbacks(this);
		for (View view : views)
			view.setVisibility(View.GONE);
	}
}

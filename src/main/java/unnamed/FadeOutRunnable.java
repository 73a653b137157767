/*
 * Starts a one-second fade of main's splash view from opaque to transparent, and sets the view
 * GONE in the same call.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2056251.main;

public final class FadeOutRunnable implements Runnable {

	private main activity;

	public FadeOutRunnable(main activity) {
		this.activity = activity;
	}

	public final void run() {
		AlphaAnimation aa = new AlphaAnimation(1.0F, 0.0F);
		aa.setDuration(1000L);
		main.getSplashView(this.activity).startAnimation(aa);
		main.getSplashView(this.activity).setVisibility(View.GONE);
	}
	
}

package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.main;

final class ShowBannerRunnable implements Runnable {

	private MainState state;

	ShowBannerRunnable(MainState mainState) {
		state = mainState;
	}

	public final void run() {
		main.getBannerView(state.activity).setBackgroundColor(
				main.getHomeConfig(state.activity).banner.color);
		// The banner stays shown for banner.delay milliseconds before the hide
		// runnable runs.
		main.getBannerView(state.activity).setVisibility(View.VISIBLE);
		// Hide the banner again after the configured delay
		main.getHandler(state.activity).postDelayed(
				main.getHideBannerRunnable(state.activity),
				main.getHomeConfig(state.activity).banner.delay);
	}

}

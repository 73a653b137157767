/*
 * Home-page state holding its activity. showBanner posts a ShowBannerRunnable to that activity's
 * handler.
 */
package unnamed;

/**
 * 首页的状态，交给首页的运行体。
 */
public final class MainState {
	public cn.ralrotra.client2056251.main activity;

	/**
	 * 横幅图标加载好后显示横幅。
	 */
	public void showBanner() {
		// Posting through the handler runs the banner display on the handler's thread rather than
		// the caller's.
		cn.ralrotra.client2056251.main.getHandler(activity).post(new ShowBannerRunnable(this));
	}
}

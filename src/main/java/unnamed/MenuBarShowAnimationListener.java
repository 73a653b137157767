/*
 * Keeps a BaseMenuBar's flags in step with its show animation: animating is set at the start, and
 * at the end the bar is marked expanded before animating is cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2056251.view.BaseMenuBar;

public final class MenuBarShowAnimationListener implements Animation.AnimationListener {

	private BaseMenuBar menuBar;

	public MenuBarShowAnimationListener(BaseMenuBar menubar) {
		this.menuBar = menubar;
	}

	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationEnd(Animation animation) {
		BaseMenuBar.setExpanded(menuBar, true);
		BaseMenuBar.setAnimating(menuBar, false);
	}
	
}

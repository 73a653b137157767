/*
 * Keeps a BaseMenuBar's flags in step with its hide animation: animating is set when it starts,
 * and at the end the bar is marked collapsed before animating is cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2056251.view.BaseMenuBar;

public final class MenuBarHideAnimationListener implements Animation.AnimationListener {

	private BaseMenuBar menuBar;

	public MenuBarHideAnimationListener(BaseMenuBar menubar) {
		this.menuBar = menubar;
	}

	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationEnd(Animation animation) {
		BaseMenuBar.setExpanded(menuBar, false);
		BaseMenuBar.setAnimating(menuBar, false);
	}

}

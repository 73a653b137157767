/*
 * A click listener that passes each click on to the menu bar's toggle method.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.BaseMenuBar;

public final class MenuBarToggleListener implements View.OnClickListener {

	private BaseMenuBar menuBar;

	public MenuBarToggleListener(BaseMenuBar menubar) {
		this.menuBar = menubar;
	}

	public final void onClick(View view) {
		menuBar.toggle();
	}

}

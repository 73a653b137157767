/*
 * Button that checks for updates by running UpdateCheckTask on a new thread.
 */
package unnamed;

import android.view.View;

/**
 * 检查更新：在后台线程里运行 UpdateCheckTask。
 */
public final class MenuActionListener implements View.OnClickListener {
	public MenuAdapter adapter;

	public MenuActionListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// A new thread starts on every click, so repeated taps run several checks at once.
		new Thread(new UpdateCheckTask(this)).start();
	}
}

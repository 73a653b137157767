package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.main;

final class IconClickListener implements View.OnClickListener {

	private IconLoadTask task;
	
	IconClickListener(IconLoadTask task) {
		this.task = task;
	}

	public final void onClick(View view) {
		// Cancels the pending banner hide and hides it at once before running the
		// first action item.
		if (task.urls.size() > 0) {
			main.getHandler(task.activity)
					.removeCallbacks(
							main.getHideBannerRunnable(task.activity));
			main.getBannerView(task.activity).setVisibility(View.GONE);
			ActionDispatcher.handleAction(task.activity,
					(ActionItem) task.urls.get(0),
					null);
		}
	}
	
}

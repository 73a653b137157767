/*
 * Runs a channel's action when its row in main's channel list is clicked.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2056251.main;

public final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	
	private main activity;

	public ChannelItemClickListener(main activity) {
		this.activity = activity;
	}

	/**
	 * Clicks from the menu list and positions past the channel list are ignored. A channel with
	 * several actions passes itself in the dialog params, one action runs directly, and none does
	 * nothing.
	 */
	public final void onItemClick(AdapterView parent, View view, int i, long l) {
		if (parent != main.getMenuListView(activity)
				&& main.getHomeConfig(activity).channels.size() > i)
			if (main.getHomeConfig(activity).channels.get(i).actions
					.size() > 1) {
				// showChooser is true and the channel itself is passed, with no page. Only the
				// first action runs now: with three actions, actions.get(0) opens, and the channel
				// carries the other two for the page that opens.
				ActionDialogParams params = new ActionDialogParams(
						true, main.getHomeConfig(activity).channels.get(i), null);
				ActionDispatcher
						.handleAction(
								activity,
								main.getHomeConfig(activity).channels
										.get(i).actions.get(0),
								params);
			} else if (main.getHomeConfig(activity).channels.get(i).actions
					.size() == 1)
				ActionDispatcher
						.handleAction(
								activity,
								main.getHomeConfig(activity).channels
										.get(i).actions.get(0),
								null);
	}

}

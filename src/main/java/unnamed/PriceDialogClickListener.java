/*
 * Handles a choice in the price dialog. An index inside the list dispatches that item directly.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.CommodityDetailPageView;

public final class PriceDialogClickListener implements DialogInterface.OnClickListener {
	private CommodityDetailPageView view;
	private CharSequence[] items;
	private ActionResponse item;
	private Context context;

	public PriceDialogClickListener(CommodityDetailPageView view, ActionResponse response, Context context,
			CharSequence[] sequences) {
		this.view = view;
		this.item = response;
		this.context = context;
		this.items = sequences;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which < this.item.items.size()) {
			ActionDispatcher.handleActionDirect(context,
					this.item.items.get(which), null);
		} else if (which == this.item.items.size() && !this.item.lastPage) {
			new Thread(CommodityDetailPageView.getLoadMoreTask(this.view)).start();
		} else {
			CharSequence[] choices = this.items;
		}
	}
}

/*
 * Click handler for an action chooser. Its choices array has one more entry than items, and the
 * last entry means cancel. Any other index runs the action at the same position in items with the
 * stored params.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * 动作选择框的点击：执行所选的动作，最后一项是取消。
 */
public final class ItemChooserListener implements DialogInterface.OnClickListener {
	private CharSequence[] choices;
	private Activity activity;
	private ArrayList items;
	private ActionDialogParams params;

	public ItemChooserListener(CharSequence[] choices, Activity activity, ArrayList items, ActionDialogParams params) {
		this.choices = choices;
		this.activity = activity;
		this.items = items;
		this.params = params;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// For example, with 3 actions the choices length is 4, so which == 3 cancels and 0 to 2
		// pick items 0 to 2.
		if (which == choices.length - 1)
			dialog.cancel();
		else
			ActionDispatcher.handleAction(activity, (ActionItem) items.get(which), params);
	}
}

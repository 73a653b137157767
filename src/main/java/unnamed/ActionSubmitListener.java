/*
 * On click, submits the group's first action item through ActionView, together with the params
 * held in the view's form state. The group must hold at least one item, or get(0) throws.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionSubmitListener implements View.OnClickListener {
	
	private ActionView actionView;
	
	private ActionGroup group;
	
	public ActionSubmitListener(ActionView actionView, ActionGroup group) {
		this.actionView = actionView;
		this.group = group;
	}

	public final void onClick(View view) {
		ActionView.submitAction(actionView, ActionView.getActivity(actionView),
				group.items.get(0),
				ActionView.getFormState(actionView).params);
	}

}

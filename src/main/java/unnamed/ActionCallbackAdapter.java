/*
 * Implements ActionCallback so that refresh reopens the group's target through the activity held
 * by the given ActionView, with null as the second argument.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionCallbackAdapter implements ActionCallback {

	private ActionView actionView;
	
	private ActionGroup group;

	public ActionCallbackAdapter(ActionView actionView, ActionGroup group) {
		this.actionView = actionView;
		this.group = group;
	}

	public final void refresh() {
		ActionView.getActivity(actionView).open(
				group.target, null);
	}

}

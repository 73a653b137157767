/*
 * Handles clicks in a list dialog whose labels are a response's action items followed by extra
 * entries, and the clicked index picks the case. An item index dispatches that item, the index
 * right after the items starts loading more on a new thread when this is not the last page, and
 * the final label finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    private ActionView actionView;
    private ActionResponse actionResponse;
    private CharSequence[] labels;

    // 构造器
    public ActionDialogListener(ActionView view, ActionResponse actionResponse, CharSequence[] labels) {
        this.actionView = view;
        this.actionResponse = actionResponse;
        this.labels = labels;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Example: with 3 items and 5 labels, index 1 runs the second item, index 3 loads more
        // unless lastPage is set, and index 4 finishes the activity.
        if(which < actionResponse.items.size()) {
            ActionDispatcher.handleAction(ActionView.getActivity(actionView), actionResponse.items.get(which), null);
        } else if(which == actionResponse.items.size() && !actionResponse.lastPage) {
            // The entry right after the items loads the next page
            ActionView.getProgressDialog(this.actionView).show();
            (new Thread(ActionView.getLoadMoreRunnable(this.actionView))).start();
        } else if(which == this.labels.length - 1) {
            ActionView.getActivity(this.actionView).finish();
        }

    }
}

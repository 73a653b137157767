/*
 * Shows the outcome of an action on the given activity. When the response holds at least one
 * action item, AlertDialogActivity is started for a result under request code 60234 with the
 * return code, status, first item's UI control and the first item itself. A null response or an
 * empty item list instead gets a plain alert showing the message, with one negative button handled
 * by ResultDialogListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client2056251.component.AlertDialogActivity;

import java.io.Serializable;

final class ShowResultRunnable implements Runnable{
    private ActionResponse result;
    private Activity activity;
    private String message;
    ShowResultRunnable(ActionResponse actionResponse, Activity activity, String message) {
        this.result = actionResponse;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // Responses carrying an action item are shown in a dialog activity, others as a plain message
        if (result != null && result.items != null && result.items.size() > 0) {
            Intent intent = new Intent(activity, AlertDialogActivity.class);
            intent.putExtra("ReturnCode", result.returnCode);
            intent.putExtra("Status", result.status);
            intent.putExtra("UIControl", result.items.get(0).uiControl);
            // The cast selects the Serializable overload of putExtra.
            intent.putExtra("ActionItem", (Serializable) result.items.get(0));
            activity.startActivityForResult(intent, 60234);
        } else {
            (new AlertDialog.Builder(activity)).setIcon(2130837615).setTitle(2131165219)
                    .setMessage(message).setNegativeButton(2131165220, new ResultDialogListener(this)).show();
        }
    }
}

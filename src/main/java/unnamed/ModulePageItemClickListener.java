/*
 * Handles a choice in a dialog list built from an action response. Picking an entry dispatches
 * that action directly. Picking the slot right after the last entry starts a background thread
 * that loads the next page, unless the response is marked as the last page.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModulePageItemClickListener implements
        android.content.DialogInterface.OnClickListener {
    private ModulePageView pageView;
    private ActionResponse item;
    private Context context;
    private CharSequence[] labels;

    public ModulePageItemClickListener(final ModulePageView inPageView,
                                       final ActionResponse ws,
                                       final Context cx,
                                       final CharSequence[] vs) {
        pageView = inPageView;
        item = ws;
        context = cx;
        labels = vs;
    }

    @Override
    public final void onClick(final DialogInterface dialog,
                              final int which) {
        // Indexes below the item count map one to one to response items. With 3 items, which 0 to
        // 2 dispatch, 3 loads more, and anything higher does nothing.
        if (which < item.items.size()) {
            ActionDispatcher.handleActionDirect(context,
                    item.items.get(which),
                    null);
        } else if (which == item.items.size() && !item.lastPage) {
            new Thread(ModulePageView.getLoadRunnable(pageView)).start();
        }
    }
}

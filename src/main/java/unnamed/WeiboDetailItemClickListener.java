/*
 * Handles a choice in a dialog list built from an action response for the detail view. An entry
 * dispatches its action directly. The slot just past the entries starts a background thread
 * running the view's load runnable, unless the response is the last page.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

public final class WeiboDetailItemClickListener implements
        android.content.DialogInterface.OnClickListener {
    private WeiboDetailPageView pageView;
    private ActionResponse item;
    private Context context;
    private CharSequence[] labels;

    public WeiboDetailItemClickListener(final WeiboDetailPageView inPageView,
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
        // With 4 items, which 0 to 3 dispatch, 4 loads more only when lastPage is false, and
        // higher indexes are ignored.
        if (which < item.items.size()) {
            ActionDispatcher.handleActionDirect(context,
                    item.items.get(which),
                    null);
        } else if (which == item.items.size() && !item.lastPage) {
            new Thread(WeiboDetailPageView.getLoadRunnable(pageView)).start();
        }
    }
}

/*
 * On click, clears the list view's load error flag, hides two child views of the clicked row and
 * shows a third, prepares the next page and then starts loading it on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.CListFullView;

final class ListFullExpandClickListener implements View.OnClickListener {

    private ListFullViewHolder holder;

    ListFullExpandClickListener(ListFullViewHolder holder) {
        this.holder = holder;
    }

	public final void onClick(View view) {
		CListFullView.setLoadError(holder.listView, false);
		view.findViewById(2131296425).setVisibility(View.GONE);
		view.findViewById(2131296438).setVisibility(View.GONE);
		view.findViewById(2131296440).setVisibility(View.VISIBLE);
		CListFullView.prepareNextPage(holder.listView);
		(new Thread(CListFullView.getLoadMoreRunnable(holder.listView))).start();
	}

}

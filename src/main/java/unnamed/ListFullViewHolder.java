/*
 * Holder that wires a paged list's footer so that tapping it loads the next page through the list
 * view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.CListFullView;

/**
 * 分页列表的底部：点击时加载下一页。
 */
public class ListFullViewHolder {
	public CListFullView listView;

	public ListFullViewHolder(CListFullView listView, View footer) {
		this.listView = listView;
		// The click listener receives this holder, and through it the listView, when the footer is
		// tapped.
		footer.setOnClickListener(new ListFullExpandClickListener(this));
	}
}

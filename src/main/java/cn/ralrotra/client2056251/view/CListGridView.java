/*
 * Shows the entries in a three-column grid, each cell using the list_entry_image layout.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ActionItem;
import unnamed.ListInfo;

/**
 * 图片墙：每格一个条目的图片，三列。
 */
public class CListGridView extends LinearLayout {
	public void init(BaseActivity activity, ActionItem item, ListInfo info) {
		GridView grid = new GridView(activity);
		grid.setNumColumns(3);
		EntryAdapter.show(this, grid, activity, info.entries, R.layout.list_entry_image);
	}
	public CListGridView(Context context) {
		super(context);
	}
	public CListGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

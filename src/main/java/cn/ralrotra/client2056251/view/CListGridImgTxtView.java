/*
 * Shows the entries in a two-column grid, each cell using the list_entry_grid layout, which is the
 * same cell layout the gallery uses.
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
 * 图文网格：每格一个条目的图片和标题，两列。
 */
public class CListGridImgTxtView extends LinearLayout {
	public void init(BaseActivity activity, ActionItem item, ListInfo info) {
		GridView grid = new GridView(activity);
		grid.setNumColumns(2);
		EntryAdapter.show(this, grid, activity, info.entries, R.layout.list_entry_grid);
	}
	public CListGridImgTxtView(Context context) {
		super(context);
	}
	public CListGridImgTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

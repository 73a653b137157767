/*
 * Shows the entries as a single scrolling list, one item_list_row per entry.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ActionItem;
import unnamed.ListInfo;

/**
 * 列表：每行一个条目的图标和标题。
 */
public class CListView extends LinearLayout {
	public void init(BaseActivity activity, ActionItem item, ListInfo info) {
		EntryAdapter.show(this, new ListView(activity), activity, info.entries, R.layout.item_list_row);
	}
	public CListView(Context context) {
		super(context);
	}
	public CListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

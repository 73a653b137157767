/*
 * Binds a list of action items to an AdapterView and also serves as its click listener. show adds
 * the list to the host at full size, creates the adapter and registers it in both roles. Each row
 * is inflated from the given layout, and a click hands the item at that position to
 * ActionDispatcher.
 */
package cn.ralrotra.client2056251.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;

/**
 * 列表条目：每项按布局显示动作项的图片（和标题），点击执行它的动作。各种列表视图共用。
 */
final class EntryAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	private final BaseActivity activity;
	/**
	 * Holds the list the caller passed in, not a copy; after changing it, call
	 * notifyDataSetChanged so the list redraws.
	 */
	final ArrayList<ActionItem> entries;
	private final int layout;

	/**
	 * 把 list 铺满 host，显示 entries，返回适配器。
	 */
	static EntryAdapter show(LinearLayout host, AdapterView list, BaseActivity activity, ArrayList<ActionItem> entries,
			int layout) {
		host.addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		EntryAdapter adapter = new EntryAdapter(activity, entries, layout);
		list.setAdapter(adapter);
		list.setOnItemClickListener(adapter);
		return adapter;
	}

	private EntryAdapter(BaseActivity activity, ArrayList<ActionItem> entries, int layout) {
		this.activity = activity;
		this.entries = entries;
		this.layout = layout;
	}

	public int getCount() {
		return entries.size();
	}

	public Object getItem(int position) {
		return entries.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		// Inflated only when the AdapterView offers no recycled row; reused rows keep their views
		// and only the title and image are set again.
		if (view == null)
			view = LayoutInflater.from(activity).inflate(layout, parent, false);
		ActionItem item = entries.get(position);
		TextView title = (TextView) view.findViewById(R.id.item_list_title);
		// Layouts without a title view show only the icon.
		if (title != null)
			title.setText(item.title);
		activity.imageLoader.loadImage(activity, item.iconUrl, (ImageView) view.findViewById(R.id.item_list_icon),
				activity.placeholder, 0, 0, null, 0);
		return view;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		ActionDispatcher.handleAction(activity, entries.get(position), null);
	}
}

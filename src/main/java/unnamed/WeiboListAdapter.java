/*
 * Adapter over a raw list that mixes WeiboItem and LoadMoreFooter rows; item ids are simply
 * positions. The items list is the very object passed in and is public. Code that appends or
 * replaces rows must therefore call notifyDataSetChanged for the ListView to redraw. Each position
 * gets a new TextView from getView.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.view.WeiboDetailPageView;

import java.util.ArrayList;

/**
 * 转发或评论列表：WeiboItem 行显示作者和正文，LoadMoreFooter 行点击后加载下一页。
 */
public final class WeiboListAdapter extends BaseAdapter implements View.OnClickListener {
	public ArrayList items;
	private final WeiboDetailPageView pageView;
	private final BaseActivity activity;

	public WeiboListAdapter(WeiboDetailPageView pageView, BaseActivity activity, ArrayList items) {
		this.pageView = pageView;
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = new TextView(activity);
		// Each row has 8 dp padding on all sides, converted to pixels by DisplayUtil.dpToPx.
		int padding = DisplayUtil.dpToPx(activity, 8.0F);
		row.setPadding(padding, padding, padding, padding);
		Object item = items.get(position);
		// Only footer rows are centered and get this adapter as click listener, so tapping a post
		// row starts no load.
		if (item instanceof LoadMoreFooter) {
			row.setGravity(Gravity.CENTER);
			row.setText(((LoadMoreFooter) item).text);
			row.setOnClickListener(this);
		} else {
			// 作者名是指向其主页的链接，后接正文。
			WeiboItem weibo = (WeiboItem) item;
			ArrayList<WeiboSegment> segments = new ArrayList<WeiboSegment>();
			// The name segment has type 2 and targets the name itself, and the separator is a type
			// 0 full-width colon. For example, author x with segments [hi] renders as x, ：, hi.
			segments.add(segment(weibo.author.name, 2));
			segments.add(segment("：", 0));
			segments.addAll(weibo.segments);
			WeiboDetailPageView.setRichText(pageView, segments, row);
		}
		return row;
	}

	/**
	 * 点“加载更多”：在后台加载当前列表的下一页，结果由 WeiboDetailAppendTask 接到列表后面。
	 */
	@Override
	public void onClick(View view) {
		// The dialog goes up before the thread starts, so it is already showing while the refresh
		// runnable works off the UI thread.
		WeiboDetailPageView.getLoadingDialog(pageView).show();
		new Thread(WeiboDetailPageView.getRefreshRunnable(pageView)).start();
	}

	/**
	 * Builds a segment whose target copies its text, so a name segment links to that same name.
	 */
	private static WeiboSegment segment(String text, int type) {
		WeiboSegment segment = new WeiboSegment();
		segment.text = text;
		segment.type = type;
		segment.target = text;
		return segment;
	}
}

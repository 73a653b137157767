/*
 * A paged list whose footer loads more entries. init shows the first page and the footer.
 * prepareNextPage builds a runnable that, on another thread, fetches page+1 and posts the result
 * back to the view. That result appends the entries and advances the page on success, or sets
 * loadError, and then calls showFooter. showFooter switches the footer between "more" and "retry"
 * and removes it once the last page has loaded.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ActionItem;
import unnamed.DataLoader;
import unnamed.ListFullViewHolder;
import unnamed.ListInfo;

/**
 * 分页列表：底部“加载更多”加载下一页，出错时显示点击重试，到最后一页时去掉。
 */
public class CListFullView extends LinearLayout {
	private Runnable loadMoreRunnable;
	private boolean loadError;
	private BaseActivity activity;
	private ActionItem item;
	private EntryAdapter adapter;
	private final ListView list = new ListView(getContext());
	private View footer;
	/**
	 * The last page loaded successfully; it is advanced only after a successful load.
	 */
	private int page = 1;
	public static Runnable getLoadMoreRunnable(CListFullView cListFullView) {
		return cListFullView.loadMoreRunnable;
	}

	/**
	 * 准备加载线程：取下一页，回到界面线程追加条目或显示重试。
	 */
	public static void prepareNextPage(final CListFullView view) {
		// The page number is fixed when the runnable is built. Because page changes only on
		// success, preparing again after a failure asks for the same page.
		final int next = view.page + 1;
		// This only stores the runnable; it has to be run off the UI thread elsewhere, because it
		// makes a network call.
		view.loadMoreRunnable = new Runnable() {
			public void run() {
				ListInfo info = null;
				try {
					info = DataLoader.loadListInfo(view.activity, view.item, "", next, 0, false);
				} catch (Exception e) {
					// A failure is logged and leaves info null, which the posted step treats as an
					// error.
					DataLoader.log("CListFullView", String.valueOf(e));
				}
				final ListInfo loaded = info;
				// Posting to the view moves the adapter update onto the UI thread.
				view.post(new Runnable() {
					public void run() {
						// Both a null result and an unsuccessful response count as errors.
						view.loadError = loaded == null || !loaded.response.success;
						if (!view.loadError) {
							view.page = next;
							view.adapter.entries.addAll(loaded.entries);
							view.adapter.notifyDataSetChanged();
						}
						view.showFooter(loaded);
					}
				});
			}
		};
	}
	public static void setLoadError(CListFullView cListFullView, boolean value) {
		cListFullView.loadError = value;
	}

	public void init(BaseActivity activity, ActionItem item, ListInfo info) {
		this.activity = activity;
		this.item = item;
		footer = LayoutInflater.from(activity).inflate(R.layout.list_full_footer, list, false);
		new ListFullViewHolder(this, footer);
		// The footer cannot be selected as a list item.
		list.addFooterView(footer, null, false);
		adapter = EntryAdapter.show(this, list, activity, info.entries, R.layout.item_list_row);
		showFooter(info);
	}

	/**
	 * 底部显示“加载更多”或“点击重试”；最后一页去掉底部。
	 */
	private void showFooter(ListInfo info) {
		// Hides the loading indicator in every case; the error and "more" views are mutually
		// exclusive.
		footer.findViewById(R.id.list_full_loading).setVisibility(GONE);
		footer.findViewById(R.id.list_full_error).setVisibility(loadError ? VISIBLE : GONE);
		footer.findViewById(R.id.list_full_more).setVisibility(loadError ? GONE : VISIBLE);
		// After an error the response is not read, which matters because a failed load passes null
		// here. The footer is removed only after a successful load of the last page.
		if (!loadError && info.response.lastPage)
			list.removeFooterView(footer);
	}
	public CListFullView(Context context) {
		super(context);
	}
	public CListFullView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

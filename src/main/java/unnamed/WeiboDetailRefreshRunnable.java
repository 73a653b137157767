/*
 * run() always asks for state 2, while the static show() is shared with the repost and comment
 * click listeners. State lives on the WeiboDetailPageView, so every caller sees the same current
 * list.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

import java.util.ArrayList;

/**
 * 点评论数后延时执行：显示评论列表。
 */
public final class WeiboDetailRefreshRunnable implements Runnable {
	private final WeiboCommentClickListener listener;

	public WeiboDetailRefreshRunnable(WeiboCommentClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		show(listener.owner, (byte) 2);
	}

	/**
	 * 切换到转发（state 1）或评论（state 2）列表，从第 1 页重新加载：列表先只有“加载更多”行，
	 * WeiboDetailAppendTask 用加载到的一页替换它。已是该列表时不动。
	 */
	static void show(WeiboDetailBinder binder, byte state) {
		WeiboDetailPageView view = binder.pageView;
		// Returning on the same state keeps a second tap from resetting the list and starting
		// another loader thread.
		if (WeiboDetailPageView.getState(view) == state)
			return;
		WeiboDetailPageView.setState(view, state);
		WeiboDetailPageView.setWeibo(view, state == 1 ? binder.detail.repostLink : binder.detail.commentLink);
		ArrayList rows = new ArrayList();
		rows.add(new LoadMoreFooter(binder.activity.getString(2131165306)));
		WeiboListAdapter adapter = new WeiboListAdapter(view, binder.activity, rows);
		// Repost state resets through setPage and comment state through setPageCount, each to 1,
		// so loading restarts from the first page.
		if (state == 1) {
			WeiboDetailPageView.setPage(view, 1);
			WeiboDetailPageView.setRepostAdapter(view, adapter);
		} else {
			WeiboDetailPageView.setPageCount(view, 1);
			WeiboDetailPageView.setCommentAdapter(view, adapter);
		}
		WeiboDetailPageView.getCommentList(view).setAdapter(adapter);
		WeiboDetailPageView.getLoadingDialog(view).show();
		// The loading dialog is shown before the thread starts, and the refresh runnable runs off
		// the UI thread.
		new Thread(WeiboDetailPageView.getRefreshRunnable(view)).start();
	}
}

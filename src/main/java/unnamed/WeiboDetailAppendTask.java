/*
 * Appends a newly loaded page of replies to the list for the view's current state, then dismisses
 * the loading dialog. State 2 extends the comment adapter and state 1 the repost adapter. Each
 * branch drops the last row, adds the new items, re-adds a load-more footer and advances the page
 * when more data exists, then notifies the adapter.
 */
package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;

final class WeiboDetailAppendTask implements Runnable {
	private WeiboDetailReloader owner;

	WeiboDetailAppendTask(WeiboDetailReloader owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (WeiboDetailPageView.getState(owner.view)) {
		case 2: {
			// An empty batch leaves the list untouched, footer included.
			if (WeiboDetailPageView.getHelper(owner.view).pageData.replies.items
					.size() > 0) {
				try {
					// The last row is taken to be the previous load-more footer; removing it
					// before appending keeps any footer at the very end.
					WeiboDetailPageView.getCommentAdapter(owner.view).items
							.remove(WeiboDetailPageView.getCommentAdapter(owner.view)
									.getCount() - 1);
					for (WeiboItem item : WeiboDetailPageView.getHelper(owner.view).pageData.replies.items) {
						WeiboDetailPageView.getCommentAdapter(owner.view).items.add(item);
					}
					if (WeiboDetailPageView.getHelper(owner.view).pageData.replies.more != null) {
						WeiboDetailPageView.getCommentAdapter(owner.view).items
								.add(new LoadMoreFooter(WeiboDetailPageView.getActivity(owner.view)
										.getString(2131165306)));
						// Stores the page after the current one; a current page of 2 stores 3.
						WeiboDetailPageView.setPageCount(owner.view, WeiboDetailPageView
								.getHelper(owner.view).paging.currentPage + 1);
					}
					WeiboDetailPageView.getCommentAdapter(owner.view).notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
		case 1: {
			if (WeiboDetailPageView.getHelper(owner.view).pageData.replies.items
					.size() > 0) {
				try {
					WeiboDetailPageView.getRepostAdapter(owner.view).items
							.remove(WeiboDetailPageView.getRepostAdapter(owner.view)
									.getCount() - 1);
					for (final WeiboItem item : WeiboDetailPageView
							.getHelper(owner.view).pageData.replies.items) {
						WeiboDetailPageView.getRepostAdapter(owner.view).items.add(item);
					}
					if (WeiboDetailPageView.getHelper(owner.view).pageData.replies.more != null) {
						WeiboDetailPageView.getRepostAdapter(owner.view).items
								.add(new LoadMoreFooter(WeiboDetailPageView.getActivity(owner.view)
										.getString(2131165306)));
						WeiboDetailPageView.setPage(
								owner.view,
								WeiboDetailPageView.getHelper(owner.view).paging.currentPage + 1);
					}
					WeiboDetailPageView.getRepostAdapter(owner.view).notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
		}
		// Runs for every state, including states other than 1 and 2, and after a caught exception.
		WeiboDetailPageView.getLoadingDialog(owner.view).dismiss();
	}
}

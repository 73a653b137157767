/*
 * Runnable for the UI thread that ends the person page's loading state and offers the reply's
 * actions as a list, titled with the reply's message; it also handles clicks on that list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.view.PersonDetailPageView;

/**
 * 个人主页加载失败时（在界面线程）收起加载框，列出服务器给的动作供选择。
 */
public final class DetailResultPoster implements Runnable, DialogInterface.OnClickListener {
	private final PersonDetailLoader loader;
	private final ActionResponse response;

	public DetailResultPoster(PersonDetailLoader loader, ActionResponse response) {
		this.loader = loader;
		this.response = response;
	}

	@Override
	public void run() {
		// Clearing loading first lets a later loadData start again.
		PersonDetailPageView.setLoading(loader.pageView, false);
		PersonDetailPageView.getLoadingDialog(loader.pageView).dismiss();
		CharSequence[] titles = new CharSequence[response.items.size()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = response.items.get(i).title;
		new AlertDialog.Builder(PersonDetailPageView.getActivity(loader.pageView)).setTitle(response.message)
				.setItems(titles, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the row index, and it matches response.items because the titles were built in
		// the same order.
		ActionDispatcher.handleActionDirect(PersonDetailPageView.getActivity(loader.pageView),
				response.items.get(which), null);
	}
}

/*
 * Click handler for one post on a person's page; it runs the item's action, which opens its
 * detail.
 */
package unnamed;

import android.view.View;

/**
 * 点个人主页上的一条微博打开它的详情（viewType 21）。
 */
public final class PersonItemClickListener implements View.OnClickListener {
	private final PersonDetailAdapter adapter;
	private final PersonWeiboItem item;

	public PersonItemClickListener(PersonDetailAdapter adapter, PersonWeiboItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		// The null third argument passes no extra action parameters.
		ActionDispatcher.handleAction(adapter.activity, item.action, null);
	}
}

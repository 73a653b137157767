/*
 * Load callback that asks the person detail view to load its data again, passing the view's own
 * activity as context.
 */
package unnamed;

import cn.ralrotra.client2056251.view.PersonDetailPageView;

public final class PersonDetailRefreshCallback implements DetailUpdateCallback {
	private PersonDetailPageView pageView;

	public PersonDetailRefreshCallback(PersonDetailPageView view) {
		pageView = view;
	}

	@Override
	public final void load() {
		PersonDetailPageView.loadData(
				this.pageView,
				PersonDetailPageView.getActivity(this.pageView));
	}
}

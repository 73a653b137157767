/*
 * Refresh callback that hands the view's current page result to its activity's refresh method, so
 * the activity redraws from data already loaded.
 */
package unnamed;

import cn.ralrotra.client2056251.view.PersonDetailPageView;

public final class PersonDetailPageCallback implements ActionCallback {
	private PersonDetailPageView pageView;

	public PersonDetailPageCallback(PersonDetailPageView view) {
		pageView = view;
	}

	@Override
	public final void refresh() {
		PersonDetailPageView.getActivity(pageView).refresh(
				PersonDetailPageView.getPageResult(pageView));
	}
}

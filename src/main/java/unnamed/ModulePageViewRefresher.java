/*
 * Renders loaded page data on the view. With empty html it shows the image view, tints it, loads
 * its picture and binds the adapter. Otherwise it shows the web view and loads the html against
 * the server base URL. Both paths then notify that loading finished.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.ModulePageView;

public final class ModulePageViewRefresher implements Runnable {
	private ModulePageView pageView;
	public ModulePageViewRefresher(ModulePageView view) {
		pageView = view;
	}
	@Override
	public final void run() {
		if (ModulePageView.getData(pageView).html.equals("")) {
			ModulePageView.getWebView(pageView).setVisibility(View.GONE);
			ModulePageView.getImageView(pageView).setVisibility(View.VISIBLE);
			// A zero colour is skipped, so the image view keeps its current background.
			if (ModulePageView.getData(pageView).backgroundColor != 0)
				ModulePageView.getImageView(pageView).setBackgroundColor(
						ModulePageView.getData(pageView).backgroundColor);
			if (ModulePageView.getData(pageView).imageUrl != null
					&& !ModulePageView.getData(pageView).imageUrl.equals("")) {
				new UrlLoadTask(ModulePageView.getActivity(pageView), ModulePageView.getImageView(pageView),
						ModulePageView.getData(pageView).imageUrl).execute(new Object[0]);
			}
			ModulePageView.getAdapter(pageView).bind(ModulePageView.getData(pageView));
			// The loading flag is cleared only in this image branch; the html branch leaves it
			// set.
			ModulePageView.setLoading(pageView, false);
		} else {
			ModulePageView.getImageView(pageView).setVisibility(View.GONE);
			ModulePageView.getWebView(pageView).setVisibility(View.VISIBLE);
			ModulePageView.getWebView(pageView).loadDataWithBaseURL(
					AppConfig.getServerUrl(ModulePageView.getActivity(pageView), ""),
					ModulePageView.getData(pageView).html, "text/html", "utf-8", "");
		}
		ModulePageView.notifyLoaded(pageView);
	}
}

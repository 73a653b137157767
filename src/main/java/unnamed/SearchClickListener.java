/*
 * Search button handler. It URL-encodes the text in the search row and substitutes it for the
 * {zhuiword} placeholder in settings.searchUrl. The resulting URL is wrapped in a SearchUrl and an
 * ActionItem, then dispatched on the layout's activity. Any exception is printed and the click is
 * dropped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.component.ModulePageLayout;

import java.net.URLEncoder;

/**
 * 模块搜索按钮事件监听器。
 */
public final class SearchClickListener implements View.OnClickListener {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param searchHolder
	 *            搜索输入栏布局。
	 * @param settings
	 *            设置数据。
	 */
	public SearchClickListener(ModulePageLayout layout, InputRowLayout searchHolder, SettingsData settings) {
		this.layout = layout;
		this.searchHolder = searchHolder;
		this.settings = settings;
	}

	@Override
	public final void onClick(View view) {
		try {
			// Example: the text a b is encoded as a+b before it goes into the URL.
			String keyword = URLEncoder.encode(searchHolder.editText.getText().toString());
			// replace swaps every occurrence; a search URL without the placeholder is used
			// unchanged, so the keyword is ignored.
			String startUrl = settings.searchUrl.replace("{zhuiword}", keyword);

			SearchUrl searchUrl = new SearchUrl(startUrl);
			ActionItem searchAction = new ActionItem(searchUrl);
			ActionDispatcher.handleAction(ModulePageLayout.getActivity(layout), searchAction, null);
		} catch (Exception ex) {
			// Failures from encoding, a null searchUrl or dispatch end here with no message to the
			// user.
			ex.printStackTrace();
		}
	}

	/**
	 * 设置数据。
	 */
	private SettingsData settings;

	/**
	 * 布局管理器。
	 */
	private ModulePageLayout layout;

	/**
	 * 搜索输入栏布局。
	 */
	private InputRowLayout searchHolder;
}

/*
 * Shows the options screen inside the BaseActivity frame: onCreate sets the header title and
 * installs an OptionListView as page content. initList builds numbered OptionItem entries and
 * binds them through a MenuAdapter, reading listView, so that field must be set before it is
 * called.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.MenuAdapter;
import unnamed.OptionItem;
import unnamed.OptionListView;

/**
 * 选项列表：账号管理、本地设置、检查更新、返回首页、官方网站和帮助。
 */
public class OptionListActivity extends BaseActivity {
	public Handler handler = new Handler();
	public View listLayout;
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeaderTitle(getString(R.string.option_entry_title), null);
		listLayout = new OptionListView(this, this);
		setPageView(listLayout);
	}

	/**
	 * 建立选项（值 1-6），HideAccount 为真时不显示账号管理。
	 */
	public static void initList(OptionListActivity activity) {
		int[] titles = { R.string.option_account, R.string.option_settings, R.string.option_update,
				R.string.option_menu, R.string.option_web, R.string.option_help };
		ArrayList items = new ArrayList();
		// Values run 1 to 6 and pick titles[value - 1], so each value matches its title; with
		// HideAccount true the loop starts at 2, giving five items without account management.
		for (int value = activity.getIntent().getBooleanExtra("HideAccount", false) ? 2 : 1; value <= 6; value++)
			items.add(new OptionItem(activity, activity.getString(titles[value - 1]), value));
		// listView is not assigned in this class; it must already be set when this runs.
		activity.listView.setAdapter(new MenuAdapter(activity, activity, items));
	}
}

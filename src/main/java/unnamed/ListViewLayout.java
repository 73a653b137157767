/*
 * Inflates the listview layout into this LinearLayout and keeps its MyListView in the public
 * listView field for callers to fill.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;
import cn.ralrotra.client2056251.component.MyListView;

/**
 * ListView功能子版面布局管理器。
 *
 */
public final class ListViewLayout extends LinearLayout {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param context
	 *            上下文环境。
	 */
	public ListViewLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.listview, this);

		// Runs after inflation; listView stays null if the layout has no moduleListPanel view.
		this.listView = (MyListView)findViewById(R.id.moduleListPanel);
	}
	
	/**
	 * 控件对象。
	 */
	public MyListView listView;
}

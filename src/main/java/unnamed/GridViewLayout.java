/*
 * Inflates the gridview layout into this LinearLayout and keeps its MyGridView in the public
 * gridView field for callers to fill.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;
import cn.ralrotra.client2056251.component.MyGridView;

/**
 * GridView功能子版面布局管理器。
 *
 */
public final class GridViewLayout extends LinearLayout {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param context
	 *            上下文环境。
	 */
	public GridViewLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.gridview, this);

		// Runs after inflation; gridView stays null if the layout has no moduleGridPanel view.
		this.gridView = (MyGridView)findViewById(R.id.moduleGridPanel);
	}
	
	/**
	 * 控件对象。
	 */
	public MyGridView gridView;
}

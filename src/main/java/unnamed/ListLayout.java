/*
 * Inflates module_layout_list into itself and exposes the MyListView it contains as listView. The
 * ModulePageLayout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;
import cn.ralrotra.client2056251.component.MyListView;

public final class ListLayout extends LinearLayout {
	public MyListView listView;
	
	public ListLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.module_layout_list, this);
		listView = (MyListView)findViewById(R.id.moduleList);
	}
}

/*
 * On click, selects the tab at the index given at construction by calling activity.select(index,
 * true), the same call ItemClickListener makes in its fallback mode.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.BaseActivity;

public final class TabClickListener implements View.OnClickListener {
	
	private BaseActivity activity;
	private int index;
	
	public TabClickListener(BaseActivity activity, int index){
		this.activity=activity;
		this.index=index;
	}
	
	public final void onClick(View view) {
		activity.select(index,true);
	}
}

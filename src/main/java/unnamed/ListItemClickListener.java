/*
 * Dispatches the action of a clicked list item. An item with a null or empty action list is
 * ignored. Otherwise the first action flagged isDefault is chosen, or the first action if none is
 * flagged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2056251.component.ModulePageLayout;

import java.util.ArrayList;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    
	private ArrayList items;
	private ModulePageLayout layout;

    public ListItemClickListener(ModulePageLayout layout, ArrayList items) {
        this.layout = layout;
        this.items = items;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        if ( ((PageData)items.get(position)).actions == null || ((PageData)items.get(position)).actions.size() <= 0) {
        }
        else {
        	PageData pageData = (PageData)items.get(position);
        	ActionItem actionItem = null;
        	actionItem = pageData.actions.get(0);
        	// For example, with actions A and B where only B is the default, B is chosen.
        	for (int i = 0; i < pageData.actions.size(); i++) {
        		if (pageData.actions.get(i).isDefault) {
        			actionItem = pageData.actions.get(i);
        			break;
        		}
        	}
    		// With several actions, the page is also handed over, wrapped in an InnerItem, along
    		// with the chosen action. A single action is dispatched with no extra parameters.
    		if (pageData.actions.size() > 1) {
	        	InnerItem params = new InnerItem(true, null, pageData);
	        	ActionDispatcher.handleAction(ModulePageLayout.getActivity(layout), actionItem, params);
    		} else if (pageData.actions.size() == 1 && actionItem != null) {
        		ActionDispatcher.handleAction(ModulePageLayout.getActivity(layout), actionItem, null);
    		}
        }
    }
}

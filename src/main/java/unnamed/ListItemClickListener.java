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
        // Rows without action items do nothing when tapped.
        if ( ((PageData)items.get(position)).items == null || ((PageData)items.get(position)).items.size() <= 0) {
        }
        else {
        	PageData pageData = (PageData)items.get(position);
        	ActionItem actionItem = null;
        	// Defaults to the first item. The first one marked selected takes its place.
        	actionItem = (ActionItem) pageData.items.get(0);
        	for (int i = 0; i < pageData.items.size(); i++) {
        		if (((ActionItem)pageData.items.get(i)).selected) {
        			actionItem = (ActionItem) pageData.items.get(i);
        			break;
        		}
        	}
    		// With several items, the page travels along as InnerItem params. A single item runs
    		// without params.
    		if (pageData.items.size() > 1) {
	        	InnerItem params = new InnerItem(true, null, pageData);
	        	ActionDispatcher.handleAction(ModulePageLayout.getHostActivity(layout), actionItem, params);
    		} else if (pageData.items.size() == 1 && actionItem != null) {
        		ActionDispatcher.handleAction(ModulePageLayout.getHostActivity(layout), actionItem, null);
    		}
        }
    }
}

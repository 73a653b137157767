/*
 * Inflates the shared list layout, stores its ListView on the option-list activity with a divider
 * height of one pixel, then asks the activity to fill the list; initList runs last because it
 * relies on listView being set.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2056251.OptionListActivity;
import cn.ralrotra.client2056251.R;

public final class OptionListView extends RelativeLayout
{
    public OptionListView(OptionListActivity activity, Context context) {
        super(context);
        inflate(context, R.layout.listview, this);
        activity.listView = (ListView) findViewById(R.id.listview);
        activity.listView.setDividerHeight(1);
        OptionListActivity.initList(activity);
    }
}

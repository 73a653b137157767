/*
 * Builds the account-management screen. It inflates the shared list layout into itself, stores the
 * ListView on the activity, fills it with four localized labels, and wires the row click listener
 * and the header title. The listener reads the activity back through this view, so the activity
 * field is assigned before the listener is created.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2056251.ManageAccountActivity;
import cn.ralrotra.client2056251.R;

public final class ManageAccountView extends RelativeLayout
{
    /**
     * Read by ManageAccountItemClickListener to start the chosen screen.
     */
    final ManageAccountActivity activity;
    
    public ManageAccountView(ManageAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.listview, this);
        // The ListView comes from the inflated listview layout and is kept in the activity's
        // listView field.
        activity.listView = (ListView) findViewById(R.id.listview);
        activity.listView.setDividerHeight(1);
        // The array order fixes the row positions that the click listener switches on.
        ArrayAdapter adapter = new ArrayAdapter(
                activity,
                android.R.layout.simple_list_item_1,
                new String[] { activity.getString(R.string.ManageAccountActivity_17),
                        activity.getString(R.string.ManageAccountActivity_7),
                        activity.getString(R.string.ManageAccountActivity_19),
                        activity.getString(R.string.ManageAccountActivity_20),
                        });
        activity.listView.setAdapter(adapter);
        activity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, activity));
        activity.setHeaderTitle(getResources().getString(R.string.ManageAccountActivity_3), null);
    }
}

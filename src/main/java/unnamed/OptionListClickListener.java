/*
 * On click, opens OptionListActivity from the adapter's main activity with isExtends set to true
 * and a HideAccount flag copied from that activity's home config.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.OptionListActivity;
import cn.ralrotra.client2056251.main;

final class OptionListClickListener implements View.OnClickListener {

    private ItemListAdapter adapter;

    OptionListClickListener(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity,
				OptionListActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("HideAccount", main.getHomeConfig(adapter.activity).hideAccount);
		adapter.activity.startActivity(intent);
	}

}

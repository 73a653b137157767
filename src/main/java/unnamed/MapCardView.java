/*
 * Inflates the map-card layout and hands each child view to the activity through its static
 * setters, then starts loading. The order matters: startLoad comes last, after every view the card
 * runnable writes to has been stored.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.MapCardActivity;
import cn.ralrotra.client2056251.R;

public final class MapCardView extends LinearLayout
{
    public MapCardView(MapCardActivity activity, Context context) {
        super(context);
        inflate(context, R.layout.suit_map_card, this);
        MapCardActivity.setIconView(activity, (ImageView) findViewById(R.id.mapCardIcon));
        MapCardActivity.setTitleView(activity, (TextView) findViewById(R.id.mapCardTitle));
        MapCardActivity.setContactView(activity, (TextView) findViewById(R.id.mapCardContact));
        MapCardActivity.setAddressView(activity, (TextView) findViewById(R.id.mapCardAddress));
        MapCardActivity.setPhoneView(activity, (TextView) findViewById(R.id.mapCardPhone));
        MapCardActivity.setPhoneLayout(activity, (RelativeLayout) findViewById(R.id.mapCardPhoneLayout));
        // Reached only after all six views are stored on the activity.
        MapCardActivity.startLoad(activity);
    }
}

/*
 * Opens the phone dialer with the phone number of the card that the map-card activity currently
 * holds.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2056251.MapCardActivity;

final class MapCardCallListener implements View.OnClickListener {
    private MapCardRunnable runnable;
    
    MapCardCallListener(MapCardRunnable runnable) {
        this.runnable = runnable;
    }
    
    public final void onClick(View v) {
        // The number is read when the click happens, not when the listener is built.
        Uri uri = Uri.parse("tel:" + MapCardActivity.getCard(runnable.activity).phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        runnable.activity.startActivity(intent);
    }
}

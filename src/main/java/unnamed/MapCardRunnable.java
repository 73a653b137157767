/*
 * Fills the map-card screen from the activity's card. It starts loading the card image into the
 * icon view at the activity's image size, and it sets the title, contact, address and phone texts.
 * It then wires the phone row to the dialer and sets the header title. It writes to the views that
 * MapCardView registers, so those setters must have run first.
 */
package unnamed;

import cn.ralrotra.client2056251.MapCardActivity;

public final class MapCardRunnable implements Runnable
{
    final MapCardActivity activity;
    
    public MapCardRunnable(MapCardActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
        // DataLoader builds the image URL from the card image plus the target width and height;
        // activity.placeholder is passed as the placeholder image.
        this.activity.imageLoader.loadImage(this.activity, DataLoader.buildImageUrl(this.activity, MapCardActivity.getCard(this.activity).image, 
                MapCardActivity.getImageWidth(this.activity), MapCardActivity.getImageHeight(this.activity)), MapCardActivity.getIconView(this.activity), this.activity.placeholder, 0, 0, null, 0);
        MapCardActivity.getTitleView(this.activity).setText(MapCardActivity.getCard(this.activity).title);
        MapCardActivity.getContactView(this.activity).setText(MapCardActivity.getCard(this.activity).contact);
        MapCardActivity.getAddressView(this.activity).setText(MapCardActivity.getCard(this.activity).address);
        MapCardActivity.getPhoneView(this.activity).setText(MapCardActivity.getCard(this.activity).phone);
        MapCardActivity.getPhoneLayout(this.activity).setOnClickListener(new MapCardCallListener(this));
        this.activity.setHeaderTitle(MapCardActivity.getCard(this.activity).title, null);
    }
}

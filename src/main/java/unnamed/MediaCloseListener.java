/*
 * Closes the media player screen by finishing its activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.MediaPlayerActivity;

public final class MediaCloseListener implements View.OnClickListener {
    private MediaPlayerActivity activity;
    
    public MediaCloseListener(MediaPlayerActivity activity) {
        super();
        this.activity = activity;
    }
    
    public final void onClick(View v) {
        this.activity.finish();
    }
}

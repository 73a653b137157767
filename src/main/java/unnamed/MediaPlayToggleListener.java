/*
 * Toggles playback of the activity's player on each click and swaps the play button image.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.MediaPlayerActivity;
import cn.ralrotra.client2056251.R;

public final class MediaPlayToggleListener implements View.OnClickListener {
    private MediaPlayerActivity activity;
    
    public MediaPlayToggleListener(MediaPlayerActivity activity) {
        super();
        this.activity = activity;
    }
    
    public final void onClick(View v)
    {
        // The state is read before acting: a playing player is paused and shows the stop drawable,
        // and any other state is started and shows the play drawable.
        if (MediaPlayerActivity.getPlayer(this.activity).isPlaying())
        {
            MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.stop);
            MediaPlayerActivity.getPlayer(this.activity).pause();
        }
        else
        {
            MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.play);
            MediaPlayerActivity.getPlayer(this.activity).start();
        }
    }
}

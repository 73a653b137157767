/*
 * Seeks the activity's player when the user drags its seek bar; the start-tracking and
 * stop-tracking events are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client2056251.MediaPlayerActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    private MediaPlayerActivity activity;
    
    public MediaSeekBarListener(MediaPlayerActivity activity) {
        super();
        this.activity = activity;
    }
    
    public final void onStopTrackingTouch(SeekBar seekBar) {}
    
    public final void onStartTrackingTouch(SeekBar seekBar) {}
    
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Changes made by code, such as the progress tick, have fromUser false and do not seek.
        // For example, progress 50 of max 100 on a 200000 ms clip seeks to 100000 ms.
        if (fromUser) {
            MediaPlayerActivity.getPlayer(this.activity).seekTo((int)((double)progress * 1.0D / (double)seekBar.getMax() * (double)MediaPlayerActivity.getPlayer(this.activity).getDuration()));
            seekBar.setProgress(progress);
        }
    }

}

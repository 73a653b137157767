/*
 * Updates the time label and the seek bar from the player's position. MediaTimerTask posts it to
 * the activity handler, so the views are touched on that handler's thread.
 */
package unnamed;

import cn.ralrotra.client2056251.MediaPlayerActivity;

final class MediaProgressRunnable implements Runnable
{
    private MediaTimerTask task;
    
    MediaProgressRunnable(MediaTimerTask task) {
        super();
        this.task = task;
    }
    
    public final void run()
    {
        // Nothing updates while the player is paused, so the display stays at the last shown
        // position.
        if (MediaPlayerActivity.getPlayer(this.task.listener.activity).isPlaying())
        {
            float currentPosition = (float)MediaPlayerActivity.getPlayer(this.task.listener.activity).getCurrentPosition();
            int duration = MediaPlayerActivity.getPlayer(this.task.listener.activity).getDuration();
            MediaPlayerActivity.getTimeView(this.task.listener.activity).setText(MediaPlayerActivity.formatTime((int)currentPosition) + " / " + MediaPlayerActivity.formatTime(duration));
            // Progress is scaled to the bar's maximum. For example, position 30000 ms of 120000 ms
            // with max 100 gives 25.
            MediaPlayerActivity.getSeekBar(this.task.listener.activity).setProgress((int)(currentPosition / (float)duration * (float) MediaPlayerActivity.getSeekBar(this.task.listener.activity).getMax()));
        }
    }
}

/*
 * Scheduled every second by MediaPreparedListener; it runs on the scheduler's thread and only
 * posts a MediaProgressRunnable to the activity's handler.
 */
package unnamed;

import cn.ralrotra.client2056251.MediaPlayerActivity;

final class MediaTimerTask implements Runnable
{
    final MediaPreparedListener listener;
    
    MediaTimerTask(MediaPreparedListener listener) {
        this.listener = listener;
    }
    
    public final void run()
    {
        MediaPlayerActivity.getHandler(listener.activity).post(new MediaProgressRunnable(this));
    }
}

package cn.ralrotra.client2056251;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.concurrent.ScheduledExecutorService;

public class MediaPlayerActivity extends Activity {
	private Handler handler = new Handler();
	private View loadingView;
	private ImageView playButton;
	private MediaPlayer player;
	private ScheduledExecutorService scheduler;
	private SeekBar seekBar;
	private TextView timeView;
	private TextView titleView;
	public static String formatTime(int arg0) {
		throw new UnsupportedOperationException();
	}
	public static Handler getHandler(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.handler;
	}
	public static View getLoadingView(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.loadingView;
	}
	public static ImageView getPlayButton(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.playButton;
	}
	public static MediaPlayer getPlayer(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.player;
	}
	public static ScheduledExecutorService getScheduler(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.scheduler;
	}
	public static SeekBar getSeekBar(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.seekBar;
	}
	public static TextView getTimeView(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.timeView;
	}
	public static TextView getTitleView(MediaPlayerActivity mediaPlayerActivity) {
		return mediaPlayerActivity.titleView;
	}
}

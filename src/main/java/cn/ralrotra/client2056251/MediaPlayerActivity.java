/*
 * Plays the media address carried by the launching intent in a MediaPlayer that draws onto a
 * SurfaceView, with a play toggle, seek bar, time text and close control wired to listener
 * classes. onCreate builds the views, starts a single-thread scheduler and begins asynchronous
 * preparation, after which MediaPreparedListener takes over. The listeners reach the views,
 * player, handler and scheduler only through the static getters, so these fields must all be set
 * in onCreate before any callback can fire. onDestroy tears down in a fixed order: scheduler,
 * handler queue, then player.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.MediaCloseListener;
import unnamed.MediaPlayToggleListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarListener;

/**
 * 媒体播放界面：播放 ACTION_VIEW 意图里的音频或视频网址。
 */
public class MediaPlayerActivity extends Activity implements SurfaceHolder.Callback {
	/**
	 * Created while the activity is constructed on the main thread, so work posted here runs on
	 * the UI thread where views may be touched.
	 */
	private Handler handler = new Handler();
	private View loadingView;
	private ImageView playButton;
	private MediaPlayer player;
	private ScheduledExecutorService scheduler;
	private SeekBar seekBar;
	private TextView timeView;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		loadingView = findViewById(R.id.media_loading);
		playButton = (ImageView) findViewById(R.id.media_play);
		seekBar = (SeekBar) findViewById(R.id.media_seek);
		timeView = (TextView) findViewById(R.id.media_time);
		titleView = (TextView) findViewById(R.id.media_title);
		playButton.setOnClickListener(new MediaPlayToggleListener(this));
		seekBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
		findViewById(R.id.media_close).setOnClickListener(new MediaCloseListener(this));
		((SurfaceView) findViewById(R.id.media_surface)).getHolder().addCallback(this);
		// A single worker thread means scheduled tasks never run at the same time as each other.
		scheduler = Executors.newSingleThreadScheduledExecutor();
		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPreparedListener(this));
		try {
			player.setDataSource(getIntent().getDataString());
			// Returns at once; the rest of the start-up happens in MediaPreparedListener when
			// preparation completes.
			player.prepareAsync();
		} catch (IOException e) {
			// Only an IOException from setting the source ends up here: the user sees the error
			// toast and the screen closes.
			Toast.makeText(this, R.string.media_error, Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Stopped first so no scheduled task starts after the player below has been released.
		scheduler.shutdownNow();
		// A null token clears every pending callback and message, so nothing queued touches the
		// views or player after destruction.
		handler.removeCallbacksAndMessages(null);
		player.release();
		super.onDestroy();
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The player only gets a display once the surface exists; audio-only sources simply never
		// use it.
		player.setDisplay(holder);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Detaches the surface as it goes away so the player does not keep a display that no
		// longer exists.
		player.setDisplay(null);
	}

	/**
	 * 毫秒数写成 m:ss。
	 */
	public static String formatTime(int millis) {
		// Minutes are not wrapped at 60: 125000 gives "2:05" and 3723000 gives "62:03".
		return String.format("%d:%02d", millis / 60000, millis / 1000 % 60);
	}

	/**
	 * Static accessors let the listener classes in the other package reach the private fields.
	 */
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

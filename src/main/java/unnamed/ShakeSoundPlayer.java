/*
 * Loads the shake sound from R.raw.shake into a one-stream SoundPool on the music stream and keeps
 * the returned pool id in soundIds under key 1.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import java.util.HashMap;

import cn.ralrotra.client2056251.R;

/**
 * 摇一摇的音效：声音 1 是摇动声。
 */
public class ShakeSoundPlayer {
	public AudioManager audioManager;
	public HashMap soundIds = new HashMap();
	public SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

	public ShakeSoundPlayer(Context context) {
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// SoundPool.load returns an id at once and decodes in the background, so playing that id
		// right after construction may make no sound.
		soundIds.put(1, soundPool.load(context, R.raw.shake, 1));
	}
}

package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;
import java.util.HashMap;

public class ShakeSoundPlayer {
	public AudioManager audioManager;
	public HashMap soundIds;
	public SoundPool soundPool;
}

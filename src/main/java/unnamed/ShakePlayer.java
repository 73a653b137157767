/*
 * Plays one shake response for a CShakeView, reading its state through static accessors. A shake
 * that arrives while one is still running is dropped. Otherwise the shake starts or restarts, the
 * tip is hidden, and sound entry 1 of the view's sound player plays.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import cn.ralrotra.client2056251.view.CShakeView;

public class ShakePlayer
{
  public final CShakeView shakeView;

  public ShakePlayer(CShakeView view)
  {
    shakeView = view;
  }

  public void playShake()
  {
    if (CShakeView.isShaking(shakeView)) {
      return;
    }
    // With no result showing, a new shake starts. Otherwise the image for the
    // shake type animates and the shake restarts.
    if (CShakeView.getResultLayout(shakeView).getVisibility() == View.GONE) {
      shakeView.startShake();
    } else {
      // Types 11, 12, 18 and 19 animate the first to fourth image respectively. Any other type
      // animates no image but still restarts the shake.
      switch (CShakeView.getShakeType(shakeView)) {
      case 11:
        CShakeView.getFirstImage(shakeView).startAnimation(CShakeView.getShakeAnimation(shakeView));
        break;
      case 12:
        CShakeView.getSecondImage(shakeView).startAnimation(CShakeView.getShakeAnimation(shakeView));
        break;
      case 18:
        CShakeView.getThirdImage(shakeView).startAnimation(CShakeView.getShakeAnimation(shakeView));
        break;
      case 19:
        CShakeView.getFourthImage(shakeView).startAnimation(CShakeView.getShakeAnimation(shakeView));
        break;
      default:
        break;
      }
      shakeView.restartShake();
    }

    CShakeView.getTipView(shakeView).setVisibility(View.INVISIBLE);
    ShakeSoundPlayer soundPlayer = CShakeView.getSoundPlayer(shakeView);
    // Volume is the music stream's current fraction, for example 9 of 15 gives 0.6.
    float f = (float) soundPlayer.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / soundPlayer.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Plays at the same volume on both channels, with priority 1, no loop and the normal rate.
    soundPlayer.soundPool.play(((Integer)soundPlayer.soundIds.get(1)).intValue(), f, f, 1, 0, 1.0F);
  }
}

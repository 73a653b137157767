package unnamed;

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
    // Ignored while a shake is already in progress.
    if (CShakeView.isShaking(shakeView)) {
      return;
    }
    // 8 is View.GONE. With no result showing, a new shake starts. Otherwise the image for the
    // shake type animates and the shake restarts.
    if (CShakeView.getResultLayout(shakeView).getVisibility() == 8) {
      shakeView.startShake();
    } else {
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

    // 4 is View.INVISIBLE.
    CShakeView.getTipView(shakeView).setVisibility(4);
    ShakeSoundPlayer soundPlayer = CShakeView.getSoundPlayer(shakeView);
    // 3 is STREAM_MUSIC. Volume is its current fraction, for example 9 of 15 gives 0.6.
    float f = (float) soundPlayer.audioManager.getStreamVolume(3) / soundPlayer.audioManager.getStreamMaxVolume(3);
    soundPlayer.soundPool.play(((Integer)soundPlayer.soundIds.get(1)).intValue(), f, f, 1, 0, 1.0F);
  }
}

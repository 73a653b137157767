package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionItem;
import unnamed.ShakeDetector;
import unnamed.ShakeSoundPlayer;

public class CShakeView extends LinearLayout {
	private ImageView firstImage;
	private ImageView fourthImage;
	private View resultLayout;
	private ImageView secondImage;
	private Animation shakeAnimation;
	private ShakeDetector shakeDetector;
	private int shakeType;
	private ShakeSoundPlayer soundPlayer;
	private ImageView thirdImage;
	private View tipView;
	private boolean shaking;
	public static ImageView getFirstImage(CShakeView cShakeView) {
		return cShakeView.firstImage;
	}
	public static ImageView getFourthImage(CShakeView cShakeView) {
		return cShakeView.fourthImage;
	}
	public static View getResultLayout(CShakeView cShakeView) {
		return cShakeView.resultLayout;
	}
	public static ImageView getSecondImage(CShakeView cShakeView) {
		return cShakeView.secondImage;
	}
	public static Animation getShakeAnimation(CShakeView cShakeView) {
		return cShakeView.shakeAnimation;
	}
	public static ShakeDetector getShakeDetector(CShakeView cShakeView) {
		return cShakeView.shakeDetector;
	}
	public static int getShakeType(CShakeView cShakeView) {
		return cShakeView.shakeType;
	}
	public static ShakeSoundPlayer getSoundPlayer(CShakeView cShakeView) {
		return cShakeView.soundPlayer;
	}
	public static ImageView getThirdImage(CShakeView cShakeView) {
		return cShakeView.thirdImage;
	}
	public static View getTipView(CShakeView cShakeView) {
		return cShakeView.tipView;
	}
	public static boolean isShaking(CShakeView cShakeView) {
		return cShakeView.shaking;
	}
	public void init(BaseActivity arg0, ActionItem arg1) {
		throw new UnsupportedOperationException();
	}
	public void restartShake() {
		throw new UnsupportedOperationException();
	}
	public void startShake() {
		throw new UnsupportedOperationException();
	}
	public CShakeView(Context context) {
		super(context);
	}
	public CShakeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

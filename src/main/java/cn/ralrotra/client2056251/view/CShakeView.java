/*
 * A shake screen. init inflates four images and shows only the one that matches the item's
 * viewType, builds a short rocking animation and sets up sound and shake detection, then starts a
 * first shake at once. Each load asks the server for a "Shake" result on a background task; the
 * first returned item is shown in a clickable result view that runs it. Detection stops when the
 * window is hidden or the view is detached, and the sound pool is released on detach.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActionResponse;
import unnamed.DataLoader;
import unnamed.ShakeDetector;
import unnamed.ShakePlayer;
import unnamed.ShakeSoundPlayer;
import unnamed.ShakeViewHolder;

/**
 * 摇一摇（viewType 11/12/18/19，各有自己的图）：摇动手机向服务器要一个结果，即动作列表里的一项，显示在结果区，点结果执行它。
 */
public class CShakeView extends LinearLayout {
	private ImageView firstImage;
	private ImageView fourthImage;
	private View resultLayout;
	private ImageView secondImage;
	private Animation shakeAnimation;
	private ShakeDetector shakeDetector;
	/**
	 * Must be set before the image calls in init, because they compare against it to choose the
	 * visible image.
	 */
	private int shakeType;
	private ShakeSoundPlayer soundPlayer;
	private ImageView thirdImage;
	private View tipView;
	/**
	 * True while a server request is running; it becomes false when the answer comes back.
	 */
	private boolean shaking;
	private ImageView typeImage;
	private ActionItem item;
	private ActionItem result;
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
	public void init(final BaseActivity activity, ActionItem item) {
		this.item = item;
		// Only the types 11, 12, 18 and 19 have an image of their own.
		shakeType = item.viewType;
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		inflate(activity, R.layout.shake_view, this);
		firstImage = image(R.id.shake_first, 11);
		secondImage = image(R.id.shake_second, 12);
		thirdImage = image(R.id.shake_third, 18);
		fourthImage = image(R.id.shake_fourth, 19);
		tipView = findViewById(R.id.shake_tip);
		resultLayout = findViewById(R.id.shake_result);
		// Runs the current result item at the time of the click, which is the one from the most
		// recent successful load.
		resultLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				ActionDispatcher.handleAction(activity, result, null);
			}
		});
		// Rocks between -20 and +20 degrees around the centre. Each pass lasts 100 ms and there
		// are 6 passes (5 repeats, reversing), about 600 ms in all.
		shakeAnimation = new RotateAnimation(-20, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		shakeAnimation.setDuration(100);
		shakeAnimation.setRepeatCount(5);
		shakeAnimation.setRepeatMode(Animation.REVERSE);
		soundPlayer = new ShakeSoundPlayer(activity);
		shakeDetector = new ShakeDetector(activity, new ShakePlayer(this));
		// A shake starts as soon as the view is set up, without waiting for the user to shake.
		new ShakeViewHolder(this).startShake();
	}

	/**
	 * 本类型的图显示，其余隐藏。
	 */
	private ImageView image(int id, int type) {
		ImageView image = (ImageView) findViewById(id);
		image.setVisibility(type == shakeType ? VISIBLE : GONE);
		if (type == shakeType)
			typeImage = image;
		return image;
	}

	public void startShake() {
		typeImage.startAnimation(shakeAnimation);
		load();
	}

	public void restartShake() {
		// Hides the previous result before asking again.
		resultLayout.setVisibility(GONE);
		load();
	}

	/**
	 * 向服务器要一个结果；要到时显示在结果区，否则提示并重新显示提示语。
	 */
	private void load() {
		shaking = true;
		new AsyncTask() {
			protected Object doInBackground(Object[] params) {
				try {
					// Any failure yields a response whose message is the host-error text, so
					// onPostExecute always receives a response to inspect.
					return DataLoader.loadByItem(getContext(), "Shake", item, new ActionResponse());
				} catch (Exception e) {
					ActionResponse failed = new ActionResponse();
					failed.message = getContext().getString(R.string.host_error);
					return failed;
				}
			}

			protected void onPostExecute(Object answer) {
				ActionResponse response = (ActionResponse) answer;
				shaking = false;
				// Only the first item is used; an empty or unsuccessful reply shows the tip again
				// and toasts the message.
				if (response.success && response.items.size() > 0) {
					result = response.items.get(0);
					((TextView) resultLayout).setText(result.title);
					resultLayout.setVisibility(VISIBLE);
				} else {
					tipView.setVisibility(VISIBLE);
					Toast.makeText(getContext(), response.message, Toast.LENGTH_LONG).show();
				}
			}
		}.execute();
	}

	/**
	 * 窗口被别的界面盖住时停止检测摇动，重新显示时再开始。
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Visibility can change before init has run; until then there is no detector.
		if (shakeDetector == null)
			return;
		if (visibility == VISIBLE)
			shakeDetector.start();
		else
			shakeDetector.stop();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (shakeDetector != null) {
			shakeDetector.stop();
			// The sound pool is released here, so the player cannot play again once the view has
			// been detached.
			soundPlayer.soundPool.release();
		}
	}
	public CShakeView(Context context) {
		super(context);
	}
	public CShakeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

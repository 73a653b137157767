/*
 * A focusable vertical button with a 32dp icon above centred text. Focus and touch listeners go on
 * both the container and the text view, so the highlight follows whichever of them gets the event.
 */
package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import unnamed.ButtonFocusChangeListener;
import unnamed.ButtonFocusHighlightListener;
import unnamed.ButtonTouchColorListener;
import unnamed.ButtonTouchHighlightListener;
import unnamed.DisplayUtil;

/**
 * 图片在上、文字在下的按钮；文字是标记为 mText 的子视图，按下或获得焦点时变色。
 */
public class ImgTxtButton extends LinearLayout {
	public final ImageView imageView;
	public final TextView textView;

	public ImgTxtButton(Context context) {
		// attrs may be null when built from code through this constructor.
		this(context, null);
	}
	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setFocusable(true);
		imageView = new ImageView(context);
		textView = new TextView(context);
		textView.setTag("mText");
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(getResources().getColor(R.color.ib_text_color));
		// 32dp is turned into pixels for the current screen density, giving the icon a fixed
		// square size.
		addView(imageView, DisplayUtil.dpToPx(context, 32), DisplayUtil.dpToPx(context, 32));
		addView(textView);
		setOnFocusChangeListener(new ButtonFocusChangeListener(this));
		setOnTouchListener(new ButtonTouchColorListener(this));
		textView.setOnFocusChangeListener(new ButtonFocusHighlightListener(this));
		textView.setOnTouchListener(new ButtonTouchHighlightListener(this));
	}
}

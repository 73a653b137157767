package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ImgTxtButton extends LinearLayout {
	public ImgTxtButton(Context context) {
		super(context);
	}
	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

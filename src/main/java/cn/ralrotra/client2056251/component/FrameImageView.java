package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FrameImageView extends FrameLayout {
	public FrameImageView(Context context) {
		super(context);
	}
	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

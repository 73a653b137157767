package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import unnamed.ColorTheme;
import unnamed.SettingsData;

public class FrameTextView extends TextView {
	public void applyStyle(SettingsData arg0, int arg1, ColorTheme arg2) {
		throw new UnsupportedOperationException();
	}
	public FrameTextView(Context context) {
		super(context);
	}
	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

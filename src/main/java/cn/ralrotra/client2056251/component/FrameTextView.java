/*
 * A TextView for module text cells whose look is set after creation by applyStyle from a theme and
 * module settings.
 */
package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import unnamed.ColorTheme;
import unnamed.SettingsData;

/**
 * 模块文字格。
 */
public class FrameTextView extends TextView {
	/**
	 * 样式 1 选中（主指示色底），其余为普通（交替行色底）；lineMode 1 时单行。
	 */
	public void applyStyle(SettingsData settings, int style, ColorTheme theme) {
		setBackgroundColor(style == 1 ? theme.primaryIndicatorColor : theme.altRowColor1);
		// Single-line mode is only ever turned on here, never off, so a reused view keeps it.
		if (settings.lineMode == 1)
			setSingleLine(true);
	}
	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

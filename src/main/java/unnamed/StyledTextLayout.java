/*
 * Builds a text cell from module_layout_text and styles it from SettingsData, for either the
 * selected or the unselected state.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.FrameTextView;
import cn.ralrotra.client2056251.component.ModulePageLayout;

public final class StyledTextLayout extends LinearLayout {
	public FrameTextView textView;

    public StyledTextLayout(ModulePageLayout layout, Context context, SettingsData settings, boolean selected) {
        super(context);
		inflate(context, R.layout.module_layout_text, this);
		textView = (FrameTextView)findViewById(R.id.moduleText);
		if (settings.columns > 0 && settings.lineMode > 1) {
			// Fits the cell to a column. With a 640 px page and 3 columns, (640 - 20) / 3 - 3
			// gives 203.
			textView.getLayoutParams().width = (ModulePageLayout.getPageWidth(layout) - 20) / settings.columns - 3;
	        if (settings.lineMode == 3) {
	        	textView.setSingleLine(true);
	        }
		}
		// Style variant 1 is used when selected and 2 otherwise, and the matching text colour from
		// the settings follows.
		textView.applyStyle(settings, selected ? 1 : 2, ModulePageLayout.getColorTheme(layout));
		if (selected) {
			textView.setTextColor(settings.selectedTextColor);
		} else {
			textView.setTextColor(settings.textColor);
		}
		// The size 15 is in sp, and the padding is 10 px on every side.
		textView.setTextSize(15);
		textView.setPadding(10, 10, 10, 10);
        // Gravity 1 centres the text. Gravity 2 and 3 align left or right while centring
        // vertically. Other values keep the layout's own gravity.
        switch (settings.gravity) {
        case 1:
        	textView.setGravity(android.view.Gravity.CENTER);
        	break;
        case 2:
        	textView.setGravity(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.LEFT);
        	break;
        case 3:
        	textView.setGravity(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.RIGHT);
        	break;
        }
	}
}

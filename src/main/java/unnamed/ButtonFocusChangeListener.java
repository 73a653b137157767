/*
 * Colours an ImgTxtButton's label by focus. The child TextView tagged mText gets the focused text
 * colour when focus arrives and the normal colour when it leaves. The constructor argument is
 * ignored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ImgTxtButton;

public final class ButtonFocusChangeListener implements View.OnFocusChangeListener {

    public ButtonFocusChangeListener(ImgTxtButton e) {}

	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			TextView textView = (TextView) view.findViewWithTag("mText");
 	        textView.setTextColor(view.getResources().getColor(R.color.ib_text_color_focused));
		}
		else {
			TextView textView = (TextView) view.findViewWithTag("mText");
 	        textView.setTextColor(view.getResources().getColor(R.color.ib_text_color));			
		}
	}
}

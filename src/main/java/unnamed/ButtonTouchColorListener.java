package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ImgTxtButton;

public final class ButtonTouchColorListener implements View.OnTouchListener {

    public ButtonTouchColorListener(ImgTxtButton e) {}

	/**
	 * Focused label colour on press, normal on release or cancel. It needs a child TextView tagged
	 * mText. Returning false lets the view handle the click.
	 */
	public final boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
	         TextView textView = (TextView) v.findViewWithTag("mText");
	         textView.setTextColor(v.getResources().getColor(R.color.ib_text_color_focused));            	
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
	         TextView textView = (TextView) v.findViewWithTag("mText");
	         textView.setTextColor(v.getResources().getColor(R.color.ib_text_color));	
        }
        return false; 	
	
	}
}

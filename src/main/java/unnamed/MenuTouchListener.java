/*
 * Touch feedback for menu rows: the row is highlighted on press and cleared on release or cancel.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下选项时变色，松开或取消时恢复。
 */
public final class MenuTouchListener implements View.OnTouchListener {
	public MenuTouchListener(MenuAdapter adapter, int position) {
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(0x332f6fb5);
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
			view.setBackgroundColor(Color.TRANSPARENT);
		// Returning false leaves the event unconsumed, so the row's click listener still fires.
		return false;
	}
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class MenuTouchListener implements View.OnTouchListener {
	public MenuTouchListener(MenuAdapter menuAdapter0, int int1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		throw new UnsupportedOperationException();
	}
}

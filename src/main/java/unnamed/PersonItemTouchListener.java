package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class PersonItemTouchListener implements View.OnTouchListener {
	public PersonItemTouchListener(PersonDetailAdapter personDetailAdapter0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		throw new UnsupportedOperationException();
	}
}

/*
 * Row touch feedback that depends only on the MotionEvent action and keeps no state between
 * events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.R;

/**
 * 按下时给行换上按下的底色，抬起或取消时恢复透明；不消费事件，点击照常触发。
 */
public final class PersonItemTouchListener implements View.OnTouchListener {
	public PersonItemTouchListener(PersonDetailAdapter adapter) {
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		// ACTION_MOVE leaves the color alone, so the pressed shade stays while the finger drags.
		// UP, CANCEL and every other action fall to the transparent branch.
		if (action != MotionEvent.ACTION_MOVE)
			view.setBackgroundColor(view.getResources().getColor(
					action == MotionEvent.ACTION_DOWN ? R.color.mi_list_activated : R.color.transparent));
		return false;
	}
}

package unnamed;

import android.view.View;

public class ShowMenuClickListener implements View.OnClickListener {
	public ShowMenuClickListener(MenuAdapter menuAdapter0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

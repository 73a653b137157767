package unnamed;

import android.view.View;

public class MenuActionListener implements View.OnClickListener {
	public MenuActionListener(MenuAdapter menuAdapter0) {
		throw new UnsupportedOperationException();
	}
	public MenuAdapter adapter;
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

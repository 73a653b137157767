package unnamed;

import android.view.View;

public class OpenMenuClickListener implements View.OnClickListener {
	public OpenMenuClickListener(MenuAdapter menuAdapter0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

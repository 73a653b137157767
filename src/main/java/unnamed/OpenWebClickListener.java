package unnamed;

import android.view.View;

public class OpenWebClickListener implements View.OnClickListener {
	public OpenWebClickListener(MenuAdapter menuAdapter0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

package unnamed;

import android.view.View;

public class OpenHelpClickListener implements View.OnClickListener {
	public OpenHelpClickListener(MenuAdapter menuAdapter0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

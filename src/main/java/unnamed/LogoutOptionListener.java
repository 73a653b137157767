package unnamed;

import android.content.DialogInterface;

public class LogoutOptionListener implements DialogInterface.OnClickListener {
	public LogoutOptionListener(LoginPromptListener loginPromptListener0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}

package unnamed;

import android.content.DialogInterface;

public class LogoutCancelListener implements DialogInterface.OnClickListener {
	public LogoutCancelListener(LoginPromptListener loginPromptListener0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}

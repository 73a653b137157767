/*
 * Confirm button of the logout dialog. It clears the in-memory login string and blanks the stored
 * login string, user name and password. It then sets result 1, resets TSID and haveSend in the app
 * settings preferences, and finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {

	LogoutConfirmListener(LoginPromptListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 清空登录串
		AppConfig.loginStr = "";
		// 清空登录信息
		SharedPreferences preference = parent.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preference.edit();
		editor.putString("loginstr", "");
		editor.putString("username", "");
		editor.putString("password", "");
		// commit() writes synchronously, so the blanked values are stored before the activity
		// finishes.
		editor.commit();

		// The result must be set before finish() for the caller to receive 1.
		parent.view.activity.setResult(1);

		SharedPreferences settingPreference = parent.view.activity.getBaseContext().getSharedPreferences("cn.ralrotra.client2056251_preferences", Context.MODE_PRIVATE);

		PreferenceStore ps = new PreferenceStore(settingPreference);
		ps.putString("TSID", "");
		ps.putBoolean("haveSend", false);

		// Finishing last ensures every preference change above is already applied.
		parent.view.activity.finish();
	}

	private LoginPromptListener parent;
}

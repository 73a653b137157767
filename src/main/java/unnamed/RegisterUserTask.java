/*
 * Registers an account automatically: doInBackground builds a registration URL from the server
 * address, a device name resource and auth params, sends it and parses the reply, then
 * onPostExecute applies a successful result on the main thread. On success the login string is set
 * globally, the login string, username and password are saved to the private login preferences,
 * and main is marked logged in and asked to refresh its login. An exception before the status is
 * read leaves success false, so nothing is saved.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.ralrotra.client2056251.main;

public final class RegisterUserTask extends AsyncTask {

	private Context context;

	private RegisterResult result;

	private String title;

	private boolean success;

	public RegisterUserTask(Context ctx) {
		success = false;
		context = ctx;
	}

	protected final Object doInBackground(Object params[]) {
		try {
			String url = (new StringBuilder(
					String.valueOf(AppConfig.getServerUrl(context,
							"")))).append(
					"/passport/UserRegAuto." + AppConfig.extension + "?DevName=").append(
					context.getString(2131165517)).append(
					AppConfig.getAuthParams(context)).toString();
			result = new RegisterResult(HttpHelper
					.request(context, url, 0, false, true));
			success = result.status.success;
			title = result.status.message;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return success;
	}

	protected final void onPostExecute(Object taskResult) {
		if (success) {
			AppConfig.loginStr = result.loginString;
			String password = result.password;
			// The dialog listing the new username and password is shown only when a certain string
			// resource is empty.
			if (context.getString(2131165512).equals(
					""))
				(new AlertDialog.Builder(context))
						.setIcon(2130837615)
						.setTitle(title)
						.setMessage(
								(new StringBuilder(
										String.valueOf(context
												.getString(2131165255)))).append(
										"：\n\n").append(
										context.getString(2131165246)).append(
										"：").append(result.userName).append(
										context.getString(2131165243)).append(
										"：").append(password).append("\n\n").append(
										context.getString(2131165381)).toString()).show();
			SharedPreferences.Editor editor = context
					.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
			editor.putString(
					"loginstr", result.loginString);
			editor.putString(
					"username", result.userName);
			editor.putString(
					"password", password);
			// commit writes synchronously, so the values are stored before main.refreshLogin runs.
			editor.commit();
			main.isLoggedIn = true;
			DataLoader.log("reg success");
			main.refreshLogin(context);
		}
		super.onPostExecute(taskResult);
	}

}

/*
 * Runs the login request on a worker thread. It builds the login URL from the encoded name and
 * password plus the auth parameters, fetches it through HttpHelper and parses the reply into an
 * ApiResponse. On success it saves the returned login string, sets RESULT_OK and finishes the
 * activity. On a failed result or any exception it posts a runnable to the activity's handler to
 * report the outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client2056251.LoginActivity;

import java.net.URLEncoder;

final class LoginTask implements Runnable
{
  final LoginClickListener clickListener;
  private String username;
  private String password;

  LoginTask(LoginClickListener clickListener, String loginName, String loginPassword)
  {
    this.clickListener = clickListener;
    username = loginName;
    password = loginPassword;
  }
  public final void run()
  {
    try{
      LoginActivity myLoginActivity = clickListener.loginForm.activity;
      // The one-argument URLEncoder.encode uses the platform default charset, e.g. "a b" becomes
      // "a+b".
      String url = AppConfig.getServerUrl(myLoginActivity, "") + "/passport/UserLogin." + AppConfig.extension + "?u=" + URLEncoder.encode(username) + "&p=" + URLEncoder.encode(password) + AppConfig.getAuthParams(myLoginActivity);
      String result = HttpHelper.request(myLoginActivity, url, 0, false, true);
      ApiResponse resp = new ApiResponse(result);
        if (resp.result.success)
        {
            // resp.data is kept in AppConfig.loginStr for this process and in the "login"
            // preferences for later launches.
            AppConfig.loginStr = resp.data;
            SharedPreferences.Editor editor = clickListener.loginForm.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            editor.putString("loginstr", resp.data);
            editor.putString("username", username);
            // The password is saved as an empty string, so only the name and login string persist.
            editor.putString("password", "");
            editor.commit();
          clickListener.loginForm.activity.setResult(Activity.RESULT_OK);
          clickListener.loginForm.activity.finish();
        }
        else
        {
          cn.ralrotra.client2056251.LoginActivity.getHandler(clickListener.loginForm.activity).post(new LoginFailureRunnable(this, resp));
        }
      }
      catch (Exception e)
      {
    	  // Network, parsing and any other exceptions all end up here.
    	  cn.ralrotra.client2056251.LoginActivity.getHandler(clickListener.loginForm.activity).post(new LoginErrorRunnable(this, e));
      }
  }
}

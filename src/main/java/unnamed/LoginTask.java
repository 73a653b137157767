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

  LoginTask(LoginClickListener t, String paramString1, String paramString2)
  {
    clickListener = t;
    username = paramString1;
    password = paramString2;
  }
  public final void run()
  {
    try{
      LoginActivity myLoginActivity = clickListener.loginForm.activity;
      String userName = username;
      String userPwd = password;
      String url = AppConfig.getServerUrl(myLoginActivity, "") + "/passport/UserLogin." + AppConfig.extension + "?u=" + URLEncoder.encode(userName) + "&p=" + URLEncoder.encode(userPwd) + AppConfig.getAuthParams(myLoginActivity);
      String result = HttpHelper.request(myLoginActivity, url, 0, false, true);
      ApiResponse resp = new ApiResponse(result);
        if (resp.result.success)
        {
            AppConfig.loginStr = resp.data;
            SharedPreferences.Editor localEditor = clickListener.loginForm.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            localEditor.putString("loginstr", resp.data);
            localEditor.putString("username", username);
            localEditor.putString("password", "");
            localEditor.commit();
          clickListener.loginForm.activity.setResult(Activity.RESULT_OK);
          clickListener.loginForm.activity.finish();
        }
        else
        {
          cn.ralrotra.client2056251.LoginActivity.getHandler(clickListener.loginForm.activity).post(new LoginFailureRunnable(this, resp));
        }
      }
      catch (Exception localException)
      {
    	  cn.ralrotra.client2056251.LoginActivity.getHandler(clickListener.loginForm.activity).post(new LoginErrorRunnable(this, localException));
      }
  }
}

/*
 * Sends the registration request on a background thread started by RegSubmitListener. It builds
 * the UserReg URL from the server address, the URL-encoded username and password, the auth
 * parameters, and the optional phone and email. It then sends the request and parses the reply as
 * an ApiResponse. On success it stores the returned login string in AppConfig and in the login
 * preferences, sets RESULT_OK and finishes the activity. On a failed result or any exception it
 * shows the message as a toast through runOnUiThread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.ralrotra.client2056251.RegActivity;

import java.net.URLEncoder;

final class RegRunnable implements Runnable
{
    private String               username;
    private String               password;
    private String               phone;
    private String               email;
    private RegSubmitListener listener;

    RegRunnable(RegSubmitListener listener, String username, String password,
                String phone, String email)
    {
        super();
        this.listener = listener;
        this.username = username;
        this.password = password;
        this.phone = phone;
        this.email = email;
    }

    public final void run()
    {
        try
        {
            RegActivity activity = this.listener.parent.activity;
            String username = this.username;
            String password = this.password;
            String phone = this.phone;
            String email = this.email;
            // An empty div id is passed to getServerUrl.
            String divId = "";
            String urlStr = "";
            urlStr = AppConfig.getServerUrl(activity, divId) + "/passport/UserReg."
                    + AppConfig.extension + "?UserName="
                    + URLEncoder.encode(username)
                    + "&PassWord=" + URLEncoder.encode(password)
                    + AppConfig.getAuthParams(activity);
            // Phone and email are appended only when non-empty; with an empty phone and a filled
            // email, only the UserEmail parameter is added.
            if (phone != null && !phone.equals(""))
                urlStr = urlStr + "&UserPhone=" + URLEncoder.encode(phone);
            if (email != null && !email.equals(""))
                urlStr = urlStr + "&UserEmail=" + URLEncoder.encode(email);
            String m_res = HttpHelper.request(activity, urlStr, 0, false, true);
            ApiResponse res = new ApiResponse(m_res);
            if (res.result.success)
            {
                AppConfig.loginStr = res.data;
                SharedPreferences sp = this.listener.parent.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Saves loginstr and username, and writes the password as an empty string; commit
                // writes synchronously on this background thread.
                editor.putString("loginstr", res.data);
                editor.putString("username", this.username);
                editor.putString("password", "");
                editor.commit();
                this.listener.parent.activity.setResult(Activity.RESULT_OK);
                this.listener.parent.activity.finish();
            }
            else
                activity.runOnUiThread(new Runnable() { public void run() { Toast.makeText(activity, res.result.message, Toast.LENGTH_LONG).show(); } });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            RegActivity activity = this.listener.parent.activity;
            // Toasts must be shown on the UI thread, hence runOnUiThread; the text is the
            // exception message, which can be null.
            activity.runOnUiThread(new Runnable() { public void run() { Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show(); } });
        }
    }
}

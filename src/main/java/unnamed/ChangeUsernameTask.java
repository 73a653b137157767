/*
 * Runs on a worker thread. It sends the URL-encoded password and new user name with the auth
 * parameters to UserNameEdit and parses the reply as a LoginResponse. The server's message is
 * always toasted through the activity's handler. On success the returned loginStr replaces
 * AppConfig.loginStr in memory and is saved with the new name under "loginstr" and "username" in
 * the "login" preferences, after which the activity finishes. Any exception is toasted with its
 * message instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.ralrotra.client2056251.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameTask implements Runnable {

	final ChangeUsernameClickListener listener;

	ChangeUsernameTask(ChangeUsernameClickListener listener) {
		super();
		this.listener = listener;
	}

	public final void run() {
		try {
			String password=listener.passwordText.getText().toString();
			String newName=listener.newNameText.getText().toString();
			final ChangeUsernameActivity activity=listener.layout.activity;
			String URI = AppConfig.getServerUrl(activity, "") + "/passport/UserNameEdit." + AppConfig.extension;
			URI+="?PassWord="+ URLEncoder.encode(password);
			URI+="&NewUserName="+URLEncoder.encode(newName);
			URI+=AppConfig.getAuthParams(activity);
			LoginResponse response=new LoginResponse(HttpHelper.request(activity, URI, 0, false, true));
			final String message=response.result.message;
			ChangeUsernameActivity.getHandler(activity).post(new Runnable(){
				public void run(){
					Toast.makeText(listener.layout.activity,
						message,
						Toast.LENGTH_LONG)
						.show();
				}
			});
			if(response.result.success){
				// The in-memory credential is updated as well as the saved one, so code reading
				// AppConfig.loginStr in this process sees the new value.
				AppConfig.loginStr=response.loginStr;
				SharedPreferences settings=listener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit=settings.edit();
				edit.putString("loginstr", response.loginStr);//保存登陆凭证
				edit.putString("username", newName);//保存用户名
				edit.commit();//提交修改
				listener.layout.activity.finish();
			}
		} catch (final Exception e) {
			ChangeUsernameActivity.getHandler(listener.layout.activity).post(new Runnable(){
				public void run(){
					Toast.makeText(listener.layout.activity,
						e.getMessage(),
						Toast.LENGTH_LONG)
						.show();
				}
			});
		}
	}
}

/*
 * Runs on a worker thread. It reads both fields, builds a UserPswEdit URL with the URL-encoded old
 * and new passwords plus the auth parameters, and parses the reply as a CommonResponse. The
 * server's message is always shown as a toast posted to the activity's handler, because this
 * thread cannot show UI itself. On success the saved password in the "login" preferences is
 * replaced with an empty string and the activity finishes. Any exception, whether from the request
 * or from parsing, is toasted with its message instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.ralrotra.client2056251.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordTask implements Runnable {

	final ChangePasswordClickListener listener;

	ChangePasswordTask(ChangePasswordClickListener listener) {
		super();
		this.listener = listener;
	}

	public final void run() {
		try {
			String oldPassord=listener.oldPasswordText.getText().toString();
			String newPassword=listener.newPasswordText.getText().toString();
			final ChangePasswordActivity activity=listener.layout.activity;
			String URI = AppConfig.getServerUrl(activity, "") + "/passport/UserPswEdit." + AppConfig.extension;
			// The one-argument URLEncoder.encode uses the platform default charset.
			URI+="?OldPassWord="+ URLEncoder.encode(oldPassord);
			URI+="&NewPassWord="+URLEncoder.encode(newPassword);
			URI+=AppConfig.getAuthParams(activity);
			CommonResponse response=new CommonResponse(HttpHelper.request(activity, URI, 0, false, true));
			// The message is copied into a final local so the posted Runnable can read it.
			final String message=response.result.message;
			ChangePasswordActivity.getHandler(activity).post(new Runnable(){
				public void run(){
					Toast.makeText(listener.layout.activity,
						message,
						Toast.LENGTH_LONG)
						.show();
				}
			});
			if(response.result.success){
				SharedPreferences settings=listener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit=settings.edit();
				edit.putString("password", "");//保存密码
				edit.commit();//提交修改
				listener.layout.activity.finish();
			}
		} catch (final Exception e) {
			ChangePasswordActivity.getHandler(listener.layout.activity).post(new Runnable(){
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

/*
 * Posted when the server rejects a login. It shows the server's result message in a toast on the
 * login form's activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * 登录被服务器拒绝：显示服务器的提示。
 */
final class LoginFailureRunnable implements Runnable {
	private final LoginTask task;
	private final ApiResponse response;

	LoginFailureRunnable(LoginTask task, ApiResponse response) {
		this.task = task;
		this.response = response;
	}

	public void run() {
		Toast.makeText(task.clickListener.loginForm.activity, response.result.message, Toast.LENGTH_LONG).show();
	}
}

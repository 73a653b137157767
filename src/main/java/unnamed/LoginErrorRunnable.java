/*
 * Posted when login fails on the network or data side. It shows the exception's message in a toast
 * on the login form's activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * 登录出错（网络或数据）：显示异常信息。
 */
final class LoginErrorRunnable implements Runnable {
	private final LoginTask task;
	private final Exception exception;

	LoginErrorRunnable(LoginTask task, Exception exception) {
		this.task = task;
		this.exception = exception;
	}

	public void run() {
		// Must run on the UI thread, since it creates a Toast.
		Toast.makeText(task.clickListener.loginForm.activity, exception.getMessage(), Toast.LENGTH_LONG).show();
	}
}

/*
 * Keeps the owning layout and the two password fields, and on each click starts a new thread
 * running ChangePasswordTask, so the network request stays off the UI thread. The activity
 * argument is not stored; the task reaches the activity through layout.activity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2056251.ChangePasswordActivity;

final class ChangePasswordClickListener implements View.OnClickListener {
	final ChangePasswordLayout layout;
	final EditText oldPasswordText;
	final EditText newPasswordText;

	ChangePasswordClickListener(
			ChangePasswordLayout layout,
			ChangePasswordActivity activity,
			EditText oldPasswordText,
			EditText newPasswordText) {
		super();
		this.layout = layout;
		this.oldPasswordText = oldPasswordText;
		this.newPasswordText = newPasswordText;
	}

	public final void onClick(View view) {
		Thread th=new Thread(new ChangePasswordTask(this));
		th.start();
	}
}

/*
 * Keeps the owning layout, the password field and the new-name field, and on each click starts a
 * new thread running ChangeUsernameTask, keeping the request off the UI thread. The activity
 * argument is not stored; the task uses layout.activity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2056251.ChangeUsernameActivity;

final class ChangeUsernameClickListener implements View.OnClickListener {
	final ChangeUsernameLayout layout;
	final EditText passwordText;
	final EditText newNameText;

	ChangeUsernameClickListener(
			ChangeUsernameLayout layout,
			ChangeUsernameActivity activity,
			EditText passwordText,
			EditText newNameText) {
		super();
		this.layout = layout;
		this.passwordText = passwordText;
		this.newNameText = newNameText;
	}

	public final void onClick(View view) {
		Thread th=new Thread(new ChangeUsernameTask(this));
		th.start();
	}
}

/*
 * Inflates the change-username form, finds the password and new-name fields and attaches a
 * ChangeUsernameClickListener carrying them to the submit view. The submit view is found by a
 * literal numeric id, which must match the change_username layout. It also sets the activity's
 * header title, and keeps the activity in a field for the listener and task.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.ChangeUsernameActivity;
import unnamed.R;

public final class ChangeUsernameLayout extends RelativeLayout {
	final ChangeUsernameActivity activity;

	public ChangeUsernameLayout(
			ChangeUsernameActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
		LayoutInflater.from(context).inflate(R.layout.change_username,this);
		final EditText passwordText = (EditText)findViewById(R.id.psw);
		final EditText newNameText = (EditText)findViewById(R.id.new_username);
		((TextView)findViewById(2131296311)).setOnClickListener(new ChangeUsernameClickListener(this,activity, passwordText, newNameText));
		activity.setHeaderTitle(getResources().getString(R.string.change_username), null);
		
	}
}

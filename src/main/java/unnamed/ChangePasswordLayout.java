/*
 * Inflates the change-password form into this view, finds the old and new password fields and
 * attaches a ChangePasswordClickListener carrying them to the submit view. The submit view is
 * found by a literal numeric id rather than an R constant, so that id must match the
 * change_password layout. The activity is kept in a package-visible field because the listener and
 * task read it through layout.activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.ChangePasswordActivity;
import unnamed.R;

public final class ChangePasswordLayout extends RelativeLayout {
	final ChangePasswordActivity activity;

	public ChangePasswordLayout(
			ChangePasswordActivity activity,
			Context context) {
		super(context);
		this.activity = activity;		
		LayoutInflater.from(context).inflate(R.layout.change_password,this);
		final EditText oldPasswordText = (EditText)findViewById(R.id.old_psw);
		final EditText newPasswordText = (EditText)findViewById(R.id.new_psw);
		((TextView)findViewById(2131296323)).setOnClickListener(new ChangePasswordClickListener(this,activity, oldPasswordText, newPasswordText));
		activity.setHeaderTitle(getResources().getString(R.string.change_password), null);
		
	}
}

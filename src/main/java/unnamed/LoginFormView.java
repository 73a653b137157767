/*
 * Builds the login form from a layout resource. The submit view's click goes to a
 * LoginClickListener holding both input fields, and the activity header title is set.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.LoginActivity;

public final class LoginFormView extends RelativeLayout
{
  /**
   * Package-visible; LoginTask reaches the activity through this field to save results and finish.
   */
  final LoginActivity activity;

  public LoginFormView(LoginActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, 2130903084, this);
    EditText usernameField = (EditText)findViewById(2131296371);
    EditText passwordField = (EditText)findViewById(2131296456);
    ((TextView)findViewById(2131296457)).setOnClickListener(new LoginClickListener(this, activity, usernameField, passwordField));
    activity.setHeaderTitle(getResources().getString(2131165336), null);
  }
}

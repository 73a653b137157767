/*
 * On a click, reads the name and password fields. When both are non-empty after trimming,
 * LoginTask runs on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2056251.LoginActivity;

final class LoginClickListener
  implements View.OnClickListener
{
  final LoginFormView loginForm;
  private EditText nameField;
  private EditText passwordField;

  LoginClickListener(LoginFormView loginForm, LoginActivity activity, EditText nameField, EditText passwordField)
  {
	  // The activity argument is not stored; LoginTask reaches the activity through loginForm
	  // instead.
	  this.loginForm = loginForm;
	  this.nameField = nameField;
	  this.passwordField = passwordField;
  }

  public final void onClick(View view)
  {
    String username = nameField.getText().toString().trim();
    String password = passwordField.getText().toString().trim();
    // Input that is empty after trimming, such as only spaces, makes the click do nothing.
    if ((username != null) && (password != null) && (!username.equals("")) && (!password.equals("")))
      new Thread(new LoginTask(this, username,password)).start();
  }
}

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

  LoginClickListener(LoginFormView t, LoginActivity t2, EditText paramEditText, EditText paramEditText2)
  {
	  loginForm = t;
	  nameField = paramEditText;
	  passwordField = paramEditText2;
  }

  public final void onClick(View paramView)
  {
    String str1 = nameField.getText().toString().trim();
    String str2 = passwordField.getText().toString().trim();
    if ((str1 != null) && (str2 != null) && (!str1.equals("")) && (!str2.equals("")))
      new Thread(new LoginTask(this, str1,str2)).start();
  }
}

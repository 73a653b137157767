package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.LoginActivity;

public final class LoginFormView extends RelativeLayout
{
  final LoginActivity activity;

  public LoginFormView(LoginActivity t, Context paramContext)
  {
    super(paramContext);
    activity = t;
    inflate(paramContext, 2130903084, this);
    EditText localEditText1 = (EditText)findViewById(2131296371);
    EditText localEditText2 = (EditText)findViewById(2131296456);
    ((TextView)findViewById(2131296457)).setOnClickListener(new LoginClickListener(this, t, localEditText1, localEditText2));
    t.setHeaderTitle(getResources().getString(2131165336), null);
  }
}

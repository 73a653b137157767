/*
 * Builds the registration form. It inflates the form layout, finds the username, password, phone
 * and email fields and the submit view, and attaches a RegSubmitListener that holds those four
 * fields. It then sets the header title. The listener later reaches the activity through this
 * view's activity field, which is assigned first.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.RegActivity;

public final class RegFormView extends RelativeLayout
{
    final RegActivity activity;

    public RegFormView(RegActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.reg_form, this);
        EditText usernameInput = (EditText) findViewById(R.id.regViewUserNameInput);
        EditText passwordInput = (EditText) findViewById(R.id.regViewPasswordInput);
        EditText phoneInput = (EditText) findViewById(R.id.regViewPhoneInput);
        EditText emailInput = (EditText) findViewById(R.id.regViewEmailInput);
        TextView submitButton = (TextView) findViewById(R.id.regViewSubmit);
        submitButton.setOnClickListener(new RegSubmitListener(this, activity, usernameInput, passwordInput, phoneInput, emailInput));
        activity.setHeaderTitle(getResources().getString(R.string.RegActivity_12), null);
    }
}

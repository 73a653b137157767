/*
 * Reads and trims the four registration fields on submit. It starts a RegRunnable on a new thread
 * only when both username and password are non-empty; otherwise the click does nothing and shows
 * no message. Phone and email may be empty and are passed on as they are.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2056251.RegActivity;

final class RegSubmitListener implements View.OnClickListener
{
    private EditText      usernameInput;
    private EditText      passwordInput;
    private EditText      phoneInput;
    private EditText      emailInput;
    /**
     * RegRunnable reads this field to reach the activity.
     */
    final RegFormView parent;

    RegSubmitListener(RegFormView parent, RegActivity activity, EditText usernameInput, EditText passwordInput,
                      EditText phoneInput, EditText emailInput)
    {
        super();
        this.parent = parent;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
    }

    public final void onClick(View v)
    {
        String username = this.usernameInput.getText().toString().trim();
        String password = this.passwordInput.getText().toString().trim();
        String phone = this.phoneInput.getText().toString().trim();
        String email = this.emailInput.getText().toString().trim();

        if (username != null && password != null && !username.equals("")
                && !password.equals(""))
            new Thread(new RegRunnable(this, username, password, phone, email)).start();
    }
}

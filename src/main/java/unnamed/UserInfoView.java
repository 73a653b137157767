/*
 * Account screen view. It inflates userinfoview, sets the header title, and fills the user name
 * and password labels from the login preferences. When no password is stored, the anonymity text
 * is shown instead. The login/register label gets its loginOrReg text only when no login string is
 * stored, and its click handler receives that string to choose between the logout and login
 * prompts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.UserInfoActivity;

/**
 * 用户信息显示区域。
 */
public final class UserInfoView extends RelativeLayout {
	/**
	 * Activity对象。
	 */
	final UserInfoActivity activity;

	/**
	 * 构造函数。
	 * 
	 * @param activity
	 *            Activity对象。
	 * @param context
	 *            Context对象。
	 */
	public UserInfoView(UserInfoActivity activity, Context context) {
		super(context);

		this.activity = activity;
		// Inflation must come before the findViewById calls below.
		inflate(context, R.layout.userinfoview, this);

		// 初始化标题
		String title = getResources().getString(R.string.account);
		activity.setHeaderTitle(title, null);

		SharedPreferences preference = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		String username = preference.getString("username", "");
		String password = preference.getString("password", "");

		TextView usernameLabel = (TextView) findViewById(R.id.usernameLabel);
		String usernameText = activity.getString(R.string.username) + "：" + username;
		usernameLabel.setText(usernameText);

		TextView passwordLabel = (TextView) findViewById(R.id.passwordLabel);
		// Only the displayed text changes; the stored password stays empty.
		if ("".equals(password)) {
			password = activity.getString(R.string.anonymity);
		}

		String passwordText = activity.getString(R.string.password) + "：" + password;
		passwordLabel.setText(passwordText);

		TextView loginOrRegLabel = (TextView) findViewById(R.id.loginOrRegLabel);
		// The login string is read from the same preferences file again; when it is non-empty, the
		// label keeps the text from the layout.
		String ls = activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
		if (ls.equals("") == true) {
			loginOrRegLabel.setText(getResources().getString(R.string.loginOrReg));
		}
		// The listener captures ls now, so a later login or logout shows only after this view is
		// built again.
		loginOrRegLabel.setOnClickListener(new LoginPromptListener(this, activity, ls));
	}
}

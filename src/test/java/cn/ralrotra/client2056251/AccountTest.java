/*
 * Robolectric tests that drive the account screens against the StubServer held by ServerTestCase,
 * typing into EditTexts and clicking buttons. Server replies arrive asynchronously, so checks wait
 * with waitUntil for a toast, a finishing activity or a stored value. Outcomes are read from three
 * places: the login SharedPreferences file, the static AppConfig.loginStr and the server's users
 * array.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTestCase {
	/**
	 * AppConfig.loginStr is static and survives between tests, so it is cleared before each one.
	 */
	@Before
	public void loggedOut() {
		AppConfig.loginStr = "";
	}

	/**
	 * The file the app keeps loginstr and username in; mode 0 is MODE_PRIVATE.
	 */
	private static SharedPreferences login() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);
	}

	/** Starts the screen, fills its fields (id, text, ...) and taps its button. */
	private static <T extends Activity> T submit(Class<T> screen, int button, Object... fields) {
		// fields alternates view id and text, so its length must be even. For example, (id1, a,
		// id2, b) sets two EditTexts as i steps 0 then 2.
		T activity = Robolectric.buildActivity(screen).setup().get();
		for (int i = 0; i < fields.length; i += 2)
			((EditText) activity.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
		// The click comes only after every field is set, so the screen reads the final text.
		activity.findViewById(button).performClick();
		return activity;
	}

	private static void toast(String text) throws Exception {
		// Passes once the newest toast has this exact text; an older matching toast does not count
		// after another replaces it.
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static JSONObject user(String name) throws Exception {
		// Finds the user in the server's users array by name and returns null when absent, so a
		// later getString on it throws.
		JSONArray users = server.array("users");
		for (int i = 0; i < users.length(); i++)
			if (users.getJSONObject(i).getString("name").equals(name))
				return users.getJSONObject(i);
		return null;
	}

	private static void tapOk() {
		// Idling the main looper runs whatever the OK click posted before the test checks its
		// effects.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static LoginActivity logIn(String name, String password) {
		return submit(LoginActivity.class, R.id.login_submit, R.id.login_username, name, R.id.login_password, password);
	}

	@Test
	public void registerThenLoginStoresTheToken() throws Exception {
		// Registration must finish with RESULT_OK, store the server token under loginstr and pass
		// the phone field through to the server.
		RegActivity reg = submit(RegActivity.class, R.id.regViewSubmit, R.id.regViewUserNameInput, "alice",
				R.id.regViewPasswordInput, "pw1", R.id.regViewPhoneInput, "123");
		waitUntil(reg::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		assertEquals(user("alice").getString("token"), login().getString("loginstr", ""));
		assertEquals("123", user("alice").getString("phone"));
		// Both stored and static logins are cleared, so the following login must fetch the token
		// again.
		login().edit().clear().commit();
		AppConfig.loginStr = "";
		LoginActivity activity = logIn("alice", "pw1");
		waitUntil(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(user("alice").getString("token"), login().getString("loginstr", ""));
		assertEquals(user("alice").getString("token"), AppConfig.loginStr);
		assertEquals("alice", login().getString("username", ""));
	}

	@Test
	public void refusalsShowTheServerMessageAndStoreNothing() throws Exception {
		// The user exists first, so a wrong password is refused at login and the same name is
		// refused at registration.
		server.createUser("bob", "right");
		LoginActivity activity = logIn("bob", "wrong");
		toast("用户名或密码错误");
		RegActivity reg = submit(RegActivity.class, R.id.regViewSubmit, R.id.regViewUserNameInput, "bob",
				R.id.regViewPasswordInput, "x");
		toast("用户名已存在");
		assertFalse(activity.isFinishing() || reg.isFinishing());
		assertEquals("", login().getString("loginstr", ""));
		assertEquals("", AppConfig.loginStr);
	}

	@Test
	public void aFailedLoginShowsTheErrorMessage() throws Exception {
		// With the server stopped, the request fails, and the toast must carry the connection
		// error text.
		server.stop();
		try {
			LoginActivity activity = logIn("bob", "right");
			waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
			assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
			assertFalse(activity.isFinishing());
		} finally {
			// Restarting in finally leaves a server for later tests even when an assertion fails.
			server = StubServer.start();
		}
	}

	@Test
	public void anEmptyFieldSendsNothing() throws Exception {
		// The user count is taken before and compared after, proving no registration reached the
		// server.
		int users = server.array("users").length();
		// A password of one space must count as empty, and the registration omits the user name;
		// neither may send a request.
		LoginActivity activity = logIn("carol", " ");
		RegActivity reg = submit(RegActivity.class, R.id.regViewSubmit, R.id.regViewPasswordInput, "pw");
		// No event marks success here, so a fixed 300 ms pause plus an idle gives any wrongly sent
		// request time to raise a toast.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing() || reg.isFinishing());
		assertEquals(users, server.array("users").length());
	}

	@Test
	public void passwordChangeThenLoginWithTheNewOne() throws Exception {
		// createUser returns the user record, and its token becomes the current login for the
		// change screens.
		AppConfig.loginStr = server.createUser("dave", "old").getString("token");
		// A wrong old password must be refused with a toast and leave the screen open.
		ChangePasswordActivity wrong = submit(ChangePasswordActivity.class, R.id.change_password_submit,
				R.id.old_psw, "bad", R.id.new_psw, "new");
		toast("原密码错误");
		assertFalse(wrong.isFinishing());
		ChangePasswordActivity change = submit(ChangePasswordActivity.class, R.id.change_password_submit,
				R.id.old_psw, "old", R.id.new_psw, "new");
		toast("密码已修改");
		waitUntil(change::isFinishing);
		// Logging in with the new password proves the change reached the server.
		LoginActivity activity = logIn("dave", "new");
		waitUntil(activity::isFinishing);
		assertEquals(user("dave").getString("token"), AppConfig.loginStr);
	}

	@Test
	public void userNameChangeUpdatesTheStoredName() throws Exception {
		// The second name already exists, so the first rename attempt to it is refused.
		server.createUser("erin2", "x");
		String token = server.createUser("erin", "pw").getString("token");
		AppConfig.loginStr = token;
		submit(ChangeUsernameActivity.class, R.id.change_username_submit, R.id.psw, "pw", R.id.new_username, "erin2");
		toast("用户名已存在");
		ChangeUsernameActivity change = submit(ChangeUsernameActivity.class, R.id.change_username_submit,
				R.id.psw, "pw", R.id.new_username, "erin3");
		waitUntil(change::isFinishing);
		// A rename stores the new name locally but keeps the same token in preferences and on the
		// server record.
		assertEquals("erin3", login().getString("username", ""));
		assertEquals(token, login().getString("loginstr", ""));
		assertEquals(token, user("erin3").getString("token"));
	}

	@Test
	public void logoutClearsTheLogin() throws Exception {
		// Sets up a logged-in state plus two values in the app's default preferences file, so the
		// test can show logout clearing all of them.
		login().edit().putString("loginstr", "t").putString("username", "fay").commit();
		SharedPreferences settings = RuntimeEnvironment.getApplication()
				.getSharedPreferences("cn.ralrotra.client2056251_preferences", 0);
		settings.edit().putString("TSID", "42").putBoolean("haveSend", true).commit();
		AppConfig.loginStr = "t";
		UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		assertEquals("用户名：fay", ((TextView) activity.findViewById(R.id.usernameLabel)).getText().toString());
		assertEquals("密码：匿名", ((TextView) activity.findViewById(R.id.passwordLabel)).getText().toString());
		activity.findViewById(R.id.loginOrRegLabel).performClick();
		tapOk();
		assertTrue(activity.isFinishing());
		assertEquals(1, shadowOf(activity).getResultCode());
		// Values are read with a null default, so an empty string proves they were overwritten
		// with empty rather than removed.
		assertEquals("", login().getString("loginstr", null));
		assertEquals("", AppConfig.loginStr);
		assertEquals("", settings.getString("TSID", null));
		assertFalse(settings.getBoolean("haveSend", true));
		// 退出后再打开：提供登录
		activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		TextView label = (TextView) activity.findViewById(R.id.loginOrRegLabel);
		assertEquals("登录或注册", label.getText().toString());
		label.performClick();
		// Confirming the dialog while logged out must start LoginActivity.
		tapOk();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void accountMenuOpensEachScreen() {
		// Menu positions 0 to 3 must open these four screens in order, and each screen is then
		// built from the intent that started it.
		ManageAccountActivity menu = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
		Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class,
				UserInfoActivity.class };
		for (int i = 0; i < screens.length; i++) {
			menu.listView.performItemClick(null, i, i);
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			BaseActivity screen = (BaseActivity) Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent)
					.setup().get();
			// Exactly one child in touchLayer shows each screen attached its own layout there.
			assertEquals(1, screen.touchLayer.getChildCount());
		}
	}
}

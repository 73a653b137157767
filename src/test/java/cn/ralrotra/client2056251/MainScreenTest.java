/*
 * Tests the home screen and the actions ActionDispatcher starts from it. login runs before each
 * test: it clears AppConfig.loginStr, sets the push token, creates a user with a unique name and
 * stores its token where main reads it at startup. startMain waits for the channel grid's adapter,
 * which appears once the home config has loaded. The dialog helpers always act on the latest
 * AlertDialog. Several tests change server.seed or AppConfig.loginStr while running.
 */
package cn.ralrotra.client2056251;

import static android.content.DialogInterface.*;
import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.*;

import java.io.File;
import java.time.Duration;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.ralrotra.client2056251.component.AlertDialogActivity;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTestCase {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The push test reads pushToken from this object after each bind, so it has to reflect the
	 * server's record.
	 */
	private JSONObject user;

	@Before
	public void login() throws Exception {
		AppConfig.loginStr = "";
		// PushBindRunnable sends this static token; the push test later changes it to t2.
		main.pushToken = "t1";
		// nanoTime keeps the user names distinct across tests.
		user = server.createUser("t" + System.nanoTime(), "pw");
		// commit writes synchronously, so the token is stored before main starts.
		app.getSharedPreferences("login", 0).edit().putString("loginstr", user.getString("token")).commit();
	}

	private main startMain() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		waitUntil(() -> grid(activity).getAdapter() != null);
		return activity;
	}

	private static GridView grid(main activity) {
		return (GridView) activity.findViewById(R.id.channel_grid);
	}

	private static void tap(main activity, String channel) {
		// Clicks every entry whose label matches; if none matches, nothing is clicked.
		for (int i = 0; i < grid(activity).getAdapter().getCount(); i++)
			if (channel.equals(grid(activity).getAdapter().getItem(i)))
				grid(activity).performItemClick(null, i, i);
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message() {
		// Returns "" with no dialog, so waitUntil predicates can call equals and startsWith
		// safely.
		return dialog() == null ? "" : String.valueOf(shadowOf(dialog()).getMessage());
	}

	/**
	 * Idling the main looper runs whatever the button's handler posted.
	 */
	private static void click(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent started(Activity activity) throws Exception {
		// Peeking waits without consuming, then get removes the intent so the next call sees the
		// following one.
		waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String title(Intent intent) {
		return ((ActionItem) intent.getSerializableExtra("ActionItem")).title;
	}

	@Test
	public void banner() throws Exception {
		main activity = startMain();
		View banner = activity.findViewById(R.id.banner);
		waitUntil(() -> banner.getVisibility() == View.VISIBLE);
		// The banner has the seed's colour, and its icon was cached in the files dir. After 3000
		// ms of looper time it is gone, yet a performClick on it still opens the "活动" item.
		assertEquals(Color.parseColor("#ff2f6fb5"), ((ColorDrawable) banner.getBackground()).getColor());
		assertTrue(activity.getFilesDir().list()[0].startsWith("ZHUI_ICONCACHE_"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(View.GONE, banner.getVisibility());
		banner.performClick();
		assertEquals("活动", title(started(activity)));
	}

	@Test
	public void failedHomeConfigRetries() throws Exception {
		// Removing the banner from the seed makes the home config load fail and shows a retry
		// dialog. The positive button retries once the key is back.
		Object banner = server.seed.remove("banner");
		main activity = Robolectric.buildActivity(main.class).setup().get();
		waitUntil(() -> dialog() != null && dialog().isShowing());
		server.seed.put("banner", banner);
		click(BUTTON_POSITIVE);
		waitUntil(() -> grid(activity).getAdapter() != null);
	}

	@Test
	public void autoRegistration() throws Exception {
		SharedPreferences login = app.getSharedPreferences("login", 0);
		// With the login prefs cleared, main registers a new user, which becomes the last entry in
		// the server's users array.
		login.edit().clear().commit();
		startMain();
		waitUntil(() -> dialog() != null);
		JSONArray users = server.array("users");
		JSONObject created = users.getJSONObject(users.length() - 1);
		for (String[] key : new String[][] { { "token", "loginstr" }, { "name", "username" }, { "password", "password" } })
			assertEquals(created.getString(key[0]), login.getString(key[1], ""));
		assertEquals(created.getString("token"), AppConfig.loginStr);
		assertTrue(main.isLoggedIn);
		assertTrue(message().contains(created.getString("name")) && message().contains(created.getString("password")));
	}

	@Test
	public void pushBindOnceAndAfterChange() throws Exception {
		startMain();
		// Binding starts only after main has started CheckNewService.
		waitUntil(() -> String.valueOf(shadowOf((Application) app).peekNextStartedService()).contains(".CheckNewService"));
		// R.string.tuisong 为 socket 时才发送。
		Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
				app.getResources().getConfiguration()) {
			// Returns "socket" for R.string.tuisong, so PushBindRunnable takes the sending path
			// while every other string stays unchanged.
			public String getString(int id) {
				return id == R.string.tuisong ? "socket" : super.getString(id);
			}
		};
		Context socket = new ContextWrapper(app) {
			public Resources getResources() {
				return resources;
			}
		};
		new PushBindRunnable(socket).run();
		assertEquals("t1", user.getString("pushToken"));
		// Clearing the server's copy shows that a second run with the same token does not send it
		// again. A new token is sent again.
		user.put("pushToken", "");
		new PushBindRunnable(socket).run();
		assertEquals("", user.getString("pushToken"));
		main.pushToken = "t2";
		new PushBindRunnable(socket).run();
		assertEquals("t2", user.getString("pushToken"));
	}

	@Test
	public void exitDialogCancel() throws Exception {
		main activity = startMain();
		// The back key is consumed and shows the exit prompt. The negative button closes it and
		// leaves the activity running.
		assertTrue(activity.onKeyDown(KEYCODE_BACK, new KeyEvent(ACTION_DOWN, KEYCODE_BACK)));
		assertEquals(activity.getString(R.string.exit_prompt), message());
		click(BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing() || activity.isFinishing());
	}

	@Test
	public void menuRows() throws Exception {
		main activity = startMain();
		ListView menu = (ListView) activity.findViewById(R.id.menu_list);
		// Row 0 opens "官方网站". The last row opens OptionListActivity with HideAccount present and
		// false; the default of true would fail the check.
		menu.getAdapter().getView(0, null, menu).performClick();
		assertEquals("官方网站", title(started(activity)));
		menu.getAdapter().getView(menu.getAdapter().getCount() - 1, null, menu).performClick();
		Intent options = started(activity);
		assertTrue(options.toUri(0).contains(".OptionListActivity") && !options.getBooleanExtra("HideAccount", true));
	}

	@Test
	public void channelWithSeveralActionsOffersChooser() throws Exception {
		main activity = startMain();
		// "专题" has several actions, so its intent carries an InnerItem with showChooser set.
		// BaseActivity then lists each action plus a cancel row behind header_more.
		tap(activity, "专题");
		Intent intent = started(activity);
		assertTrue(((ActionDialogParams) intent.getSerializableExtra("InnerItem")).showChooser);
		assertEquals("专题", title(intent));
		BaseActivity base = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		assertEquals(View.VISIBLE, base.findViewById(R.id.header_more).getVisibility());
		base.findViewById(R.id.header_more).performClick();
		assertArrayEquals(new CharSequence[] { "专题", "网页版", "取消" }, shadowOf(dialog()).getItems());
		shadowOf(dialog()).clickOnItem(1);
		assertEquals("网页版", title(started(base)));
		base.findViewById(R.id.header_more).performClick();
		// The cancel row, index 2, only dismisses the chooser and starts nothing.
		shadowOf(dialog()).clickOnItem(2);
		assertFalse(dialog().isShowing());
		assertNull(shadowOf(base).getNextStartedActivity());
	}

	@Test
	public void netActionOpensAlertDialogActivity() throws Exception {
		main activity = startMain();
		// The net action starts AlertDialogActivity, which shows the server's reply.
		tap(activity, "报名");
		Intent intent = started(activity);
		AlertDialogActivity alert = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
		assertEquals("提交成功，共 1 人", message());
		click(BUTTON_POSITIVE);
		// Confirming the reply sets result code 1.
		assertEquals(1, shadowOf(alert).getResultCode());
		// With UIControl 8, confirming starts an activity with RELOAD set instead.
		alert = Robolectric.buildActivity(AlertDialogActivity.class, intent.putExtra("UIControl", 8)).setup().get();
		click(BUTTON_POSITIVE);
		assertTrue(started(alert).getBooleanExtra("RELOAD", false));
		ActionItem dial = new ActionItem();
		dial.type = 100;
		// A failed status carrying a type 100 item makes the positive button dial.
		intent.putExtra("Status", false).putExtra("ActionItem", dial);
		alert = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
		click(BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_DIAL, started(alert).getAction());
		alert = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
		// Pressing back on the dialog finishes the activity.
		dialog().dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
		assertTrue(alert.isFinishing());
		// A second submit gets the server's "已经提交过了" message.
		tap(activity, "报名");
		waitUntil(() -> message().equals("已经提交过了"));
		click(BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
	}

	@Test
	public void subItemsResult() throws Exception {
		main activity = startMain();
		ActionItem vote = new ActionItem();
		vote.type = 4;
		vote.actionId = "vote";
		// Type 7 on the params makes a successful submit restart main after the negative button.
		// Without a login, no activity starts.
		ActionDialogParams params = new ActionDialogParams(false, null, null);
		params.type = 7;
		ActionDispatcher.handleAction(activity, vote, params);
		waitUntil(() -> message().startsWith("提交成功"));
		click(BUTTON_NEGATIVE);
		assertTrue(started(activity).toUri(0).contains(".main;"));
		AppConfig.loginStr = "";
		ActionDispatcher.handleAction(activity, vote, params);
		waitUntil(() -> message().equals("请先登录"));
		click(BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void loadDownloadAndGroups() throws Exception {
		main activity = startMain();
		// "服务" opens a list whose three entries come from the server.
		tap(activity, "服务");
		ListInfo info = (ListInfo) started(activity).getSerializableExtra("ListInfo");
		assertEquals(3, info.entries.size());
		assertEquals("投票", info.entries.get(0).title);
		// Item 2 downloads guide.txt into the files dir and shows the saved path.
		DataLoader.parseUrl(activity, "actionitems:2");
		File file = new File(activity.getFilesDir(), "guide.txt");
		waitUntil(() -> message().equals(activity.getString(R.string.download_saved, file.getPath())));
		assertTrue(file.length() > 0);
		// Item 1 is a group and opens a list dialog with four rows.
		DataLoader.parseUrl(activity, "actionitems:1");
		waitUntil(() -> dialog().getListView() != null);
		assertEquals(4, shadowOf(dialog()).getItems().length);
		// An unknown page makes the server's message appear as a dialog.
		ActionDispatcher.fetchData(activity, "/index.html", "/content/ActionLoad.aspx?SourceID=9");
		waitUntil(() -> message().equals("没有这个页面"));
	}

	@Test
	public void otherTypes() throws Exception {
		main activity = startMain();
		// Parallel arrays: each type must start an intent whose string contains the same-index
		// target, for example type 100 gives DIAL.
		int[] types = { 100, 101, 14, 11, 15, 103 };
		String[] targets = { "DIAL", "VIEW", ".BaseActivity", ".ImageViewerActivity", ".PaylistActivity", ".CaptureActivity" };
		for (int i = 0; i < types.length; i++) {
			ActionItem item = new ActionItem();
			item.type = types[i];
			item.param = "&PackageID=none";
			ActionDispatcher.handleAction(activity, item, null);
			assertTrue(shadowOf(activity).getNextStartedActivity().toString().contains(targets[i]));
		}
	}
}

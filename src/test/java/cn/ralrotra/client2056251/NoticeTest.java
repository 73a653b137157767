/*
 * Covers the option list, the update check, the settings screen and new-post notifications against
 * the seeded test server. Before each test the default preferences mark the newest seeded post as
 * already seen, so a post counts as new only once addPost appends one with the next id.
 * CheckAlarmReceiver, CheckNewService and TuisongService are driven directly, and their
 * notifications are awaited on the shadow NotificationManager. A notification's content intent
 * carries the post on to AlarmAlert. The static unread count, the push token and the seed's update
 * version are set afresh in reset().
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.ralrotra.push.TuisongService;
import unnamed.ActionItem;
import unnamed.PushBindRunnable;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest extends ServerTestCase {
	private Context app;
	private SharedPreferences prefs;

	@Before
	public void reset() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// This is the package's default SharedPreferences file, the one
		// PreferenceManager.getDefaultSharedPreferences opens; mode 0 is MODE_PRIVATE.
		prefs = app.getSharedPreferences("cn.ralrotra.client2056251_preferences", 0);
		// commit writes the file synchronously, so the seen id is in place before any check runs.
		prefs.edit().putString("lastID", String.valueOf(lastPost())).commit();
		server.seed.getJSONObject("update").put("version", "1.1");
		CheckAlarmReceiver.unreadCount = 0;
		main.pushToken = "token1";
	}

	private static int lastPost() throws Exception {
		// The posts array must not be empty: with length 0 the index is -1 and getJSONObject
		// throws.
		JSONArray posts = server.array("posts");
		return posts.getJSONObject(posts.length() - 1).getInt("id");
	}

	private static void addPost(String text) throws Exception {
		// The new id is the last one plus 1, so after id 2 the post gets id 3, which is above
		// lastID and is therefore seen as new.
		server.array("posts").put(new JSONObject().put("id", lastPost() + 1).put("author", "小编").put("text", text));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static OptionListActivity optionList(Intent intent) {
		return Robolectric.buildActivity(OptionListActivity.class, intent).setup().get();
	}

	private static void click(OptionListActivity activity, int row) {
		ListView list = activity.listView;
		list.getAdapter().getView(row, null, list).performClick();
	}

	private Notification waitForNotification() throws Exception {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Waits for exactly one notification; a later post replaces it instead of adding a second
		// one, which the later-post test relies on.
		waitUntil(() -> shadowOf(manager).size() == 1);
		return shadowOf(manager).getAllNotifications().get(0);
	}

	@Test
	public void optionListOpensFromMainAndHidesAccount() throws Exception {
		main home = Robolectric.buildActivity(main.class).setup().get();
		ListView menu = (ListView) main.getMenuListView(home);
		waitUntil(() -> menu.getAdapter() != null);
		// The last row of the main menu opens the option list.
		menu.getAdapter().getView(menu.getAdapter().getCount() - 1, null, menu).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(OptionListActivity.class.getName(), intent.getComponent().getClassName());
		OptionListActivity options = optionList(intent);
		// Six rows by default; with HideAccount there are five and row 0 opens
		// LocalSettingsActivity, so the account row is the one dropped.
		assertEquals(6, options.listView.getAdapter().getCount());
		click(options, 0);
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
		click(options, 4);
		ActionItem web = (ActionItem) shadowOf(options).getNextStartedActivity().getSerializableExtra("ActionItem");
		assertEquals(25, web.viewType);
		assertTrue(web.sourceId.endsWith("/index.html"));
		click(options, 3);
		assertEquals(main.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());

		options = optionList(new Intent(app, OptionListActivity.class).putExtra("HideAccount", true));
		assertEquals(5, options.listView.getAdapter().getCount());
		click(options, 0);
		assertEquals(LocalSettingsActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateCheckShowsNewVersionOrLatestOrError() throws Exception {
		OptionListActivity options = optionList(new Intent(app, OptionListActivity.class));
		click(options, 2);
		// The update check answers after a server round trip, so the dialog is awaited.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("1.1"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the work the positive button posted, which starts the view intent for the
		// update url.
		idle();
		assertEquals(server.seed.getJSONObject("update").getString("url"), shadowOf(options).getNextStartedActivity().getDataString());

		// Each later check edits the seed's version: "1.0" brings the latest-version toast quoting
		// it, and an empty version brings the failure toast.
		server.seed.getJSONObject("update").put("version", "1.0");
		click(options, 2);
		waitUntil(() -> "已是最新版本：1.0".equals(ShadowToast.getTextOfLatestToast()));

		server.seed.getJSONObject("update").put("version", "");
		click(options, 2);
		waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("检查更新失败"));
	}

	@Test
	public void eachPreferenceWritesItsKey() throws Exception {
		LocalSettingsActivity settings = Robolectric.buildActivity(LocalSettingsActivity.class).setup().get();
		PreferenceScreen screen = settings.getPreferenceScreen();
		// onItemClick takes the position on the preference screen; position 0 toggles
		// bgnotification, which stops CheckNewService when it turns off and starts it when it
		// turns on.
		screen.onItemClick(null, null, 0, 0);
		assertEquals(false, prefs.getBoolean("bgnotification", true));
		assertEquals(CheckNewService.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());
		screen.onItemClick(null, null, 0, 0);
		assertEquals(true, prefs.getBoolean("bgnotification", false));
		assertEquals(CheckNewService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());

		String[] keys = { "interval", "starttime", "endtime" };
		String[] values = { "30", "9", "20" };
		for (int i = 0; i < 3; i++) {
			// Positions 1 to 3 open the list dialogs for interval, starttime and endtime in turn.
			screen.onItemClick(null, null, i + 1, 0);
			ListPreference preference = (ListPreference) screen.findPreference(keys[i]);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// findIndexOfValue turns the wanted value into its row in the dialog, so the click
			// stores that value.
			dialog.getListView().performItemClick(null, preference.findIndexOfValue(values[i]), 0);
			dialog.dismiss(); // 列表对话框在视图上延后关闭，这里直接关闭
			idle();
			assertEquals(values[i], prefs.getString(keys[i], ""));
		}
		// The summaries show the chosen values with their units.
		assertEquals("30分钟", screen.findPreference("interval").getSummary());
		assertEquals("20点", screen.findPreference("endtime").getSummary());
		screen.onItemClick(null, null, 4, 0);
		assertEquals(true, prefs.getBoolean("vibrate", false));
	}

	@Test
	public void newPostNotifiesAndOpensAlarmAlert() throws Exception {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// First check with no new post: the log reports newCount:0, nothing is posted, and an
		// alarm is still scheduled for the next check.
		new CheckAlarmReceiver().onReceive(app, new Intent());
		waitUntil(() -> ShadowLog.getLogsForTag("CheckNewService").stream().anyMatch(l -> l.msg.contains("newCount:0")));
		assertEquals(0, shadowOf(manager).size());
		assertTrue(shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm() != null);

		addPost("第三条");
		new CheckAlarmReceiver().onReceive(app, new Intent());
		// The notification's PendingIntent keeps the intent it wraps, and AlarmAlert built from
		// that intent shows the new post's text.
		Intent intent = shadowOf(waitForNotification().contentIntent).getSavedIntent();
		assertEquals(String.valueOf(lastPost()), prefs.getString("lastID", ""));
		assertEquals(1, CheckAlarmReceiver.unreadCount);
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, intent).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("第三条", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button opens the post with view type 21 and the post's id, as a string, as
		// its sourceId.
		ActionItem item = (ActionItem) shadowOf(alert).getNextStartedActivity().getSerializableExtra("ActionItem");
		assertEquals(21, item.viewType);
		assertEquals(String.valueOf(lastPost()), item.sourceId);
	}

	@Test
	public void aLaterNotificationOpensTheLaterPost() throws Exception {
		addPost("第四条");
		new CheckAlarmReceiver().onReceive(app, new Intent());
		waitForNotification();
		addPost("第五条");
		new CheckAlarmReceiver().onReceive(app, new Intent());
		// The count goes up before the notification is replaced, so wait for the notification itself.
		waitUntil(() -> "第五条".equals(shadowOf(waitForNotification().contentIntent).getSavedIntent().getStringExtra("NewContent")));
		// Two new posts in a row leave the unread count at 2.
		assertEquals(2, CheckAlarmReceiver.unreadCount);
	}

	@Test
	public void notificationsTurnedOffStartNoServiceAndStopCheckNewService() {
		// With bgnotification off, the push bind starts no service.
		prefs.edit().putBoolean("bgnotification", false).commit();
		new PushBindRunnable(Robolectric.buildActivity(main.class).setup().get()).run();
		assertNull(shadowOf((Application) app).getNextStartedService());
		// Started with flags 0 and start id 1, the check service stops itself and schedules no
		// alarm.
		CheckNewService check = Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1).get();
		assertTrue(shadowOf(check).isStoppedBySelf());
		assertNull(shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
	}

	@Test
	public void socketServiceShowsPushedPost() throws Exception {
		// The post is added only after the service has started, so the notification comes from the
		// running service and carries the text in NewContent.
		ServiceController<TuisongService> service = Robolectric.buildService(TuisongService.class).create().startCommand(0, 1);
		addPost("推送的帖子");
		Intent intent = shadowOf(waitForNotification().contentIntent).getSavedIntent();
		assertEquals("推送的帖子", intent.getStringExtra("NewContent"));
		// Destroying the controller ends the service's lifecycle once the check is done.
		service.destroy();
	}
}

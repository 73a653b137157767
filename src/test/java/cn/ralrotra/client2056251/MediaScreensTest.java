/*
 * Drives the media player, map, shake, content show and paylist screens through Robolectric
 * against the seeded test server. Most tests build an ActionItem with item() and pass it to
 * dispatch(), which returns the intent a tap would start; the test then builds that intent's
 * activity and works its views. List-backed screens are built by openList() from the seed's lists
 * entry instead. Loads that finish later are awaited with waitUntil, while the main looper is
 * idled directly where the test controls time, as in the player. Some tests add to the shared
 * seed, such as the empty shake list.
 */
package cn.ralrotra.client2056251;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2056251.view.CListMapView;
import cn.ralrotra.client2056251.view.CShakeView;
import com.billing.sdk.PayService;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.DataLoader;
import unnamed.ListInfo;
import unnamed.MapGeneralListener;

/** Media player, map, shake, content show, paylist and scan, opened from their actions. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest extends ServerTestCase {
	/**
	 * Launch context for dispatch(); it is rebuilt before every test, so its queue of started
	 * intents begins empty.
	 */
	private BaseActivity host;

	@Before
	public void setUp() {
		// A static field, so it is set afresh here before every test rather than kept from an
		// earlier one.
		AppConfig.loginStr = "";
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	/**
	 * The title is derived from the type, so type 101 gets the title "t101".
	 */
	private static ActionItem item(int type, int viewType, String sourceId) {
		ActionItem item = new ActionItem();
		item.type = type;
		item.viewType = viewType;
		item.title = "t" + type;
		item.sourceId = sourceId;
		return item;
	}

	/** Dispatches the item as a tap would and returns the intent it started. */
	private Intent dispatch(ActionItem item) {
		// The shadow queues the started intent instead of launching it, so the next queued intent
		// is the one this dispatch produced.
		ActionDispatcher.handleAction(host, item, null);
		return shadowOf(host).getNextStartedActivity();
	}

	/** The host screen as ModulePageLoadTask opens it with the seed list loaded. */
	private BaseActivity openList(ActionItem item) throws Exception {
		// Fills the ListInfo from the seed's lists entry for sourceId, so sourceId must be a key
		// there or getJSONObject throws.
		ListInfo info = DataLoader.fill(new ListInfo(), server.seed.getJSONObject("lists").getJSONObject(item.sourceId));
		Intent intent = new Intent(host, BaseActivity.class).putExtra("ActionItem", item).putExtra("ListInfo", info);
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	/**
	 * Sends a down and then an up at (5, 5) with zero times, so touch listeners see a tap;
	 * performClick would reach only the click listener and skip them.
	 */
	private static void tap(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	@Test
	public void playerPreparesPlaysShowsTheTimePausesSeeksAndCloses() throws Exception {
		String url = AppConfig.getServerUrl(host, "/media/sample.mp3");
		// MediaInfo takes a 90000 ms duration and a 0 ms preparation delay, so preparing completes
		// as soon as the main looper runs.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90000, 0));
		Intent view = dispatch(item(101, 0, url));
		assertEquals(MediaPlayerActivity.class.getName(),
				host.getPackageManager().resolveActivity(view, 0).activityInfo.name);
		MediaPlayerActivity screen = Robolectric.buildActivity(MediaPlayerActivity.class, view).setup().get();
		// Idling runs the queued prepare callback, after which the player is playing and the
		// loading view is gone.
		shadowOf(getMainLooper()).idle();
		assertTrue(MediaPlayerActivity.getPlayer(screen).isPlaying());
		assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(screen).getVisibility());
		// Advancing 65 s of the 90 s clip makes the label read 1:05 / 1:30.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(65));
		waitUntil(() -> MediaPlayerActivity.getTimeView(screen).getText().toString().equals("1:05 / 1:30"));
		// Pausing stops playback and swaps the button's drawable to R.drawable.stop.
		MediaPlayerActivity.getPlayButton(screen).performClick();
		assertFalse(MediaPlayerActivity.getPlayer(screen).isPlaying());
		assertEquals(R.drawable.stop,
				shadowOf(MediaPlayerActivity.getPlayButton(screen).getDrawable()).getCreatedFromResId());
		// Calls the listener as a user drag would, with fromUser true; progress 50 lands at 45000
		// ms, half of the 90000 ms duration.
		shadowOf(MediaPlayerActivity.getSeekBar(screen)).getOnSeekBarChangeListener()
				.onProgressChanged(MediaPlayerActivity.getSeekBar(screen), 50, true);
		shadowOf(getMainLooper()).idle();
		assertEquals(45000, MediaPlayerActivity.getPlayer(screen).getCurrentPosition());
		screen.findViewById(R.id.media_close).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void mapPointOpensItsCardAndThePhoneDials() throws Exception {
		BaseActivity map = openList(item(1, 10, "shops"));
		// The map view is reached statically; its first child is the list of points, and row 1 is
		// the second seeded shop.
		ListView points = (ListView) CListMapView.getMapView().getChildAt(0);
		assertEquals("西门店", points.getAdapter().getItem(1));
		// Clicks position 1 with id 1 and no row view; the card activity is then built from the
		// intent this click queued on the map screen.
		points.performItemClick(null, 1, 1);
		MapCardActivity card = Robolectric.buildActivity(MapCardActivity.class,
				shadowOf(map).getNextStartedActivity()).setup().get();
		// The card fills its fields after it opens, so the address is awaited before the contact
		// is checked.
		waitUntil(() -> MapCardActivity.getAddressView(card).getText().toString().equals("西环路 8 号"));
		assertEquals("李经理", MapCardActivity.getContactView(card).getText().toString());
		// The phone row starts ACTION_DIAL with a tel: URI, which opens the dialer with the number
		// rather than placing a call.
		MapCardActivity.getPhoneLayout(card).performClick();
		Intent dial = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01066668888", dial.getDataString());
	}

	@Test
	public void mapKeyIsFlaggedInvalidOnlyByANonZeroCode() {
		MapGeneralListener listener = new MapGeneralListener();
		// Code 0 leaves mapKeyValid true on the shared application instance, while 300 clears it.
		listener.onGetPermissionState(0);
		assertTrue(MyApplication.instance.mapKeyValid);
		listener.onGetPermissionState(300);
		assertFalse(MyApplication.instance.mapKeyValid);
	}

	/** Opens the shake screen of the list and shakes the phone once. */
	private CShakeView shake(ActionItem item) throws Exception {
		// The accelerometer is added before the list screen opens, and sendSensorEventToListeners
		// reaches only listeners registered with this manager.
		SensorManager sensors = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		CShakeView shake = (CShakeView) openList(item).touchLayer.getChildAt(0);
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 3, 4, 30 }).build());
		// The tip is hidden as soon as the shake is detected, before any result comes back.
		assertEquals(View.INVISIBLE, CShakeView.getTipView(shake).getVisibility());
		return shake;
	}

	@Test
	public void shakeShowsAResultFromTheServerAndATapOpensIt() throws Exception {
		CShakeView shake = shake(item(1, 11, "shake"));
		TextView result = (TextView) CShakeView.getResultLayout(shake);
		// The result shows up only once the server answers; its text must be the title of one of
		// the seed's shake entries.
		waitUntil(() -> result.getVisibility() == View.VISIBLE);
		ArrayList<String> titles = new ArrayList<String>();
		JSONArray entries = server.seed.getJSONObject("lists").getJSONObject("shake").getJSONArray("entries");
		for (int i = 0; i < entries.length(); i++)
			titles.add(entries.getJSONObject(i).getString("title"));
		assertTrue(titles.contains(result.getText().toString()));
		result.performClick();
		// The shake view's context is the list screen that openList built, so the intent is queued
		// on that activity and not on host.
		Intent open = shadowOf((BaseActivity) shake.getContext()).getNextStartedActivity();
		assertEquals(result.getText(), ((ActionItem) open.getSerializableExtra("ActionItem")).title);
	}

	@Test
	public void shakeWithNothingToFindSaysSo() throws Exception {
		// Adds an empty list under a new key so that openList can find it; this changes the shared
		// seed.
		server.seed.getJSONObject("lists").put("empty", new JSONObject().put("entries", new JSONArray()));
		CShakeView shake = shake(item(1, 12, "empty"));
		// With no entries the toast appears, the tip shows again and the result layout stays gone.
		waitUntil(() -> "这里什么也摇不到".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.VISIBLE, CShakeView.getTipView(shake).getVisibility());
		assertEquals(View.GONE, CShakeView.getResultLayout(shake).getVisibility());
	}

	@Test
	public void contentShowGoesBackAPageOnATapAndClosesOnTheFirst() throws Exception {
		Intent intent = dispatch(item(10, 24, "diary"));
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		TextView date = (TextView) screen.findViewById(R.id.show_side);
		// Waits for the first page's date to load.
		waitUntil(() -> date.getText().toString().equals("6月15日"));
		// A touch tap on the text opens the expanded view and hides the date.
		tap(screen.findViewById(R.id.show_text));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.show_expanded).getVisibility());
		assertEquals(View.GONE, date.getVisibility());
		screen.findViewById(R.id.show_full).performClick();
		// After show_full is clicked, a tap on the image moves to another page, whose date and
		// main title replace the earlier ones.
		tap(screen.findViewById(R.id.show_image));
		assertEquals("6月8日", date.getText().toString());
		assertEquals("新品", ((TextView) screen.findViewById(R.id.show_main)).getText().toString());
		// This tap leaves the screen open and the next one finishes it, so each tap steps one page
		// until the screen closes.
		tap(screen.findViewById(R.id.show_image));
		assertFalse(screen.isFinishing());
		tap(screen.findViewById(R.id.show_image));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void paylistShowsUnpaidFromTheBillingAndFetchesTheAlipayInstaller() throws Exception {
		// The billing order built for the item carries its sourceId as out_trade_no, which the
		// assertion below checks.
		PaylistActivity pay = Robolectric.buildActivity(PaylistActivity.class, dispatch(item(15, 0, "vip"))).setup().get();
		ListView list = (ListView) pay.findViewById(android.R.id.list);
		waitUntil(() -> list.getAdapter() != null);
		assertTrue(pay.orderInfo.contains("out_trade_no=vip"));
		// Each click builds a fresh row 1 view; the first reports the order unpaid, and once
		// PayService marks the same order paid the second reports success.
		list.getAdapter().getView(1, null, list).performClick();
		waitUntil(() -> "尚未支付".equals(ShadowToast.getTextOfLatestToast()));
		PayService.setPaid(pay.orderInfo, true);
		list.getAdapter().getView(1, null, list).performClick();
		waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
		// Without the Alipay app its installer is downloaded and handed to the package installer.
		list.getAdapter().getView(0, null, list).performClick();
		// Peeking leaves the intent queued, so the next line can still take it.
		waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
		Intent install = shadowOf(pay).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Only sizes are compared: the downloaded file must be exactly as long as the served stub
		// apk.
		assertEquals(new File("stubs/server/www/download/alipay.apk").length(), new File(install.getData().getPath()).length());
	}
}

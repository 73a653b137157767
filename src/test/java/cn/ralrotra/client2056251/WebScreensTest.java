/*
 * Robolectric tests for the app's web-based screens: the in-app browser opened from the seed's
 * menu, HtmlModeActivity and PhoneGap reached through VIEW intents, and the image dialog and
 * viewer. Robolectric's WebView renders nothing, so the tests call the view's clients and
 * listeners by hand through ShadowWebView, and loaded() replays the callbacks a finished
 * navigation makes. Timed hiding of bars is checked by moving the main looper's clock with idle().
 * Effects on the server, such as recorded visits, and results of background work, such as a saved
 * image, are awaited with waitUntil.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.DataLoader;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends ServerTestCase {
	/**
	 * SITE is the server base that AppConfig builds for an empty path, so every expected URL
	 * follows the configured server. FILE is the download target both download tests use, with 6
	 * given as its length.
	 */
	private final String SITE = AppConfig.getServerUrl(RuntimeEnvironment.getApplication(), ""),
			FILE = SITE + "/files/guide.bin";

	/** Taps the seed's menu item (viewType 25); returns the web view of the screen it starts. */
	private static WebView openBrowser() throws Exception {
		// DataLoader.fill copies the seed's first menu entry into the item, so the test opens
		// whatever screen the seed's entry names.
		ActionItem item = DataLoader.fill(new ActionItem(), server.seed.getJSONArray("menu").getJSONObject(0));
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionDispatcher.handleAction(host, item, null);
		return (WebView) Robolectric.buildActivity(BaseActivity.class, shadowOf(host).getNextStartedActivity())
				.setup().get().findViewById(R.id.web_view);
	}

	/** What the WebView does after navigating. */
	private static void loaded(WebView web, String url) throws Exception {
		// Robolectric never loads the page, so the history entry and the client callbacks are
		// pushed by hand, in the order a real load produces them.
		shadowOf(web).pushEntryToHistory(url);
		shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, url, false);
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		// Done once the server's last recorded visit is this url, which shows the page's report
		// reached the server.
		waitUntil(() -> {
			JSONArray visits = server.array("visits");
			return visits.length() > 0 && visits.getJSONObject(visits.length() - 1).getString("url").equals(url);
		});
	}

	/**
	 * Moves the main looper's clock forward so delayed hides and dismissals run without real
	 * waiting; idle(0) runs only what is already due.
	 */
	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static void touch(View view) {
		// A single ACTION_DOWN at (1, 1) with no matching up, like the start of a tap on the
		// screen.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	private static Activity of(View view) {
		return (Activity) view.getContext();
	}

	@Test
	public void browserFollowsALinkAndGoesBackThenFinishes() throws Exception {
		WebView web = openBrowser();
		// Opening the screen loads the site's index page.
		assertEquals(SITE + "/index.html", shadowOf(web).getLastLoadedUrl());
		loaded(web, SITE + "/index.html");
		// A link to another page on the same site is not overridden, so the WebView follows it
		// itself.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SITE + "/second.html"));
		web.loadUrl(SITE + "/second.html");
		loaded(web, SITE + "/second.html");
		View back = of(web).findViewById(R.id.web_back);
		// The first press has second.html behind it and must call goBack once while the screen
		// stays. After that only index.html is left, so the second press finishes the activity.
		back.performClick();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(of(web).isFinishing());
		back.performClick();
		assertTrue(of(web).isFinishing());
	}

	@Test
	public void actionGroupLinkDispatchesAndAnImageOpensTheViewer() throws Exception {
		WebView web = openBrowser();
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A mailto link and an actiongroup link are both taken by the app: true keeps the WebView
		// from loading them.
		assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@b.c"));
		assertTrue(client.shouldOverrideUrlLoading(web, "actiongroup:1"));
		// The last loaded url is still the index, so neither link was passed to loadUrl.
		assertEquals(SITE + "/index.html", shadowOf(web).getLastLoadedUrl());
		// The actiongroup link shows a list dialog of actions once the reply arrives, hence the
		// wait for its list view. Nothing is started until an item is picked.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		assertEquals("投票", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
		assertNull(shadowOf(of(web)).getNextStartedActivity());

		// A long press on an image offers a menu whose first item starts ImageViewerActivity, with
		// the image url as SourceID.
		shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, SITE + "/a.png"));
		shadowOf(web).getOnLongClickListener().onLongClick(web);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent viewer = shadowOf(of(web)).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(SITE + "/a.png", viewer.getStringExtra("SourceID"));
	}

	@Test
	public void downloadAsksFirstAndCancelStartsNothing() throws Exception {
		WebView web = openBrowser();
		// The arguments are url, user agent, content disposition, mime type and length. Nothing
		// downloads at once; a confirmation dialog with the download tip comes first.
		shadowOf(web).getDownloadListener().onDownloadStart(FILE, "", "", "", 6);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(of(web).getString(R.string.inner_download_tip), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the dismissal that the click posted before checking that the dialog is gone.
		idle(0);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(of(web)).getNextStartedActivity());
	}

	@Test
	public void fileChooserResultReachesTheCallbackOnce() throws Exception {
		WebView web = openBrowser();
		ArrayList<Uri[]> answers = new ArrayList<Uri[]>();
		// answers::add serves as the ValueCallback, so every value handed back is collected. The
		// params ask to open one file, with an empty accept type.
		shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, new WebChromeClient.FileChooserParams() {
			public int getMode() { return MODE_OPEN; }
			public String[] getAcceptTypes() { return new String[] { "" }; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
			public Intent createIntent() { return null; }
		});
		BaseActivity activity = (BaseActivity) of(web);
		// The chooser is started for result with request code 1, which the onActivityResult calls
		// below must match.
		assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		Intent picked = new Intent().setData(Uri.parse("content://files/1"));
		activity.onActivityResult(1, Activity.RESULT_OK, picked);
		// The same result arrives twice, but the callback is answered only once, so the list holds
		// one entry with the picked uri.
		activity.onActivityResult(1, Activity.RESULT_OK, picked);
		assertEquals(1, answers.size());
		assertEquals(picked.getData(), answers.get(0)[0]);
	}

	@Test
	public void htmlModeHidesAndRestoresItsBarsAndConfirmsDownloads() throws Exception {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + "/index.html"));
		// The manifest must route a VIEW of a server page to HtmlModeActivity; resolveActivity
		// checks that filter without starting anything.
		assertEquals(HtmlModeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		HtmlModeActivity activity = Robolectric.buildActivity(HtmlModeActivity.class, intent).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.html_web);
		View top = activity.findViewById(R.id.html_top_bar), restore = activity.findViewById(R.id.html_restore);
		// The bars hide a while after the page finishes. idle(3) moves 3 seconds ahead, by which
		// time the top bar is gone and the restore button is shown.
		shadowOf(web).getWebViewClient().onPageFinished(web, SITE + "/index.html");
		idle(3);
		assertEquals(View.GONE, top.getVisibility());
		assertEquals(View.VISIBLE, restore.getVisibility());
		// Restore brings the top bar back and restarts its timer, so another 3 seconds hides it
		// again.
		restore.performClick();
		assertEquals(View.VISIBLE, top.getVisibility());
		idle(3);
		assertEquals(View.GONE, top.getVisibility());
		// A touch on the page shows the bottom bar and hides the restore button.
		touch(web);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.html_bottom_bar).getVisibility());
		assertEquals(View.GONE, restore.getVisibility());

		// This screen also asks first: nothing starts until the positive button is pressed. Then
		// an ACTION_VIEW intent for the file url is started.
		shadowOf(web).getDownloadListener().onDownloadStart(FILE, "", "", "", 6);
		assertNull(shadowOf(activity).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(FILE, view.getDataString());
	}

	@Test
	public void phoneGapBackAsksToExitAndCancelStays() throws Exception {
		// A file url typed text/html must resolve to PhoneGap, which the next assert checks
		// through the manifest.
		Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/app/index.html"), "text/html");
		assertEquals(PhoneGap.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		PhoneGap activity = Robolectric.buildActivity(PhoneGap.class, intent).setup().get();
		// Back asks before leaving instead of finishing. After cancel, the result stays
		// RESULT_CANCELED and the activity keeps running.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.exit_prompt), shadowOf(dialog).getMessage());
		// 只点“取消”：“确定”会调用 System.exit。
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void viewerOpensFromTheDialogAndSavesTheImage() throws Exception {
		// SourceID is a server path. The dialog loads that image and shows it as the content
		// view's first child, hence the wait on its drawable.
		ImageViewDialogActivity small = Robolectric.buildActivity(ImageViewDialogActivity.class,
				new Intent().putExtra("SourceID", "/images/photo.png")).setup().get();
		ImageView image = (ImageView) ((ViewGroup) small.findViewById(android.R.id.content)).getChildAt(0);
		waitUntil(() -> image.getDrawable() != null);
		// Tapping the small image finishes the dialog and starts the full viewer, which is built
		// below from that intent.
		image.performClick();
		assertTrue(small.isFinishing());
		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
				shadowOf(small).getNextStartedActivity()).setup().get();
		WebView web = (WebView) viewer.findViewById(R.id.viewer_web);
		// The viewer loads the path made whole against the server base.
		assertEquals(SITE + "/images/photo.png", shadowOf(web).getLastLoadedUrl());
		View bar = viewer.findViewById(R.id.viewer_bar);
		// Tapping the bar hides it. A touch on the web view shows it again, and it hides itself
		// after 3 seconds.
		bar.performClick();
		assertEquals(View.GONE, bar.getVisibility());
		touch(web);
		assertEquals(View.VISIBLE, bar.getVisibility());
		idle(3);
		assertEquals(View.GONE, bar.getVisibility());

		save(viewer);
		String saved = viewer.getString(R.string.image_saved);
		// String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
		// throwing. The toast is the saved message followed by the file path, and that file must
		// not be empty.
		waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(saved));
		assertTrue(new File(ShadowToast.getTextOfLatestToast().substring(saved.length())).length() > 0);
	}

	@Test
	public void savingAMissingImageFails() throws Exception {
		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
				new Intent().putExtra("SourceID", "/images/missing.png")).setup().get();
		save(viewer);
		// equals is called on the expected string, so a toast that has not appeared yet only fails
		// the check.
		waitUntil(() -> viewer.getString(R.string.image_save_failed).equals(ShadowToast.getTextOfLatestToast()));
	}

	private static void save(ImageViewerActivity viewer) {
		GridView grid = (GridView) viewer.findViewById(R.id.viewer_grid);
		// Clicks the view the adapter makes for position 1, the save action that both save tests
		// use.
		grid.getAdapter().getView(1, null, grid).performClick();
	}
}

/*
 * Opens module pages in BaseActivity with an ActionItem of type 10 and view type 20, and checks
 * how each seeded page renders and what its items dispatch. open() builds the activity and takes
 * the ModulePageView from its touch layer, and modules() waits for the page's ModulePageLayout to
 * get its children. texts() flattens a page into one string so a single assertion covers all of
 * its labels. started() and item() read back the intent that a click queued on the activity open()
 * built last. Some tests edit server.seed to reach the menu and error paths.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.ralrotra.client2056251.component.ModulePageLayout;
import cn.ralrotra.client2056251.view.ModulePageView;
import unnamed.ActionDialogParams;
import unnamed.ActionItem;
import unnamed.GalleryAutoScrollRunnable;
import unnamed.GalleryBannerLayout;
import unnamed.GalleryLayout;
import unnamed.GridViewLayout;
import unnamed.InputRowLayout;
import unnamed.ListViewLayout;
import unnamed.ScaledContentLayout;
import unnamed.SettingsData;
import unnamed.SpinnerAutoScrollRunnable;
import unnamed.StyledTextLayout;

@RunWith(RobolectricTestRunner.class)
public class ModulePageTest extends ServerTestCase {
	/**
	 * The activity open() built last; each open() replaces it, and started() reads from it.
	 */
	private BaseActivity activity;

	// Not made visible: the banner's page indicator (another part) is not laid out here.
	private ModulePageView open(Intent intent) {
		activity = Robolectric.buildActivity(BaseActivity.class, intent).create().start().resume().get();
		return (ModulePageView) activity.touchLayer.getChildAt(0);
	}

	private ModulePageView open(String sourceId) {
		ActionItem item = new ActionItem();
		item.type = 10;
		item.viewType = 20;
		item.sourceId = sourceId;
		return open(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class).putExtra("ActionItem", item));
	}

	/**
	 * The layout is the first child of the page's image view and has no children until the page
	 * has loaded.
	 */
	private static ModulePageLayout modules(ModulePageView view) throws Exception {
		ModulePageLayout layout = (ModulePageLayout) ((ViewGroup) ModulePageView.getImageView(view)).getChildAt(0);
		waitUntil(() -> layout.getChildCount() > 0);
		return layout;
	}

	/** The texts of a view tree, the rows of its adapter views included. */
	private static String texts(View view) {
		// Each TextView adds its text and a "|", so a layout holding texts "a" and "" gives "a||";
		// views that are neither contribute nothing.
		if (view instanceof TextView)
			return ((TextView) view).getText() + "|";
		String all = "";
		if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			// A null adapter counts as no rows; every row is built fresh with getView, so rows
			// that are off screen are counted too.
			for (int i = 0; adapter != null && i < adapter.getCount(); i++)
				all += texts(adapter.getView(i, null, (ViewGroup) view));
		} else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				all += texts(((ViewGroup) view).getChildAt(i));
		return all;
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static ActionItem item(Intent intent) {
		return (ActionItem) intent.getSerializableExtra("ActionItem");
	}

	@Test
	public void channelOpensHomeWhoseGridAndSearchDispatch() throws Exception {
		main home = Robolectric.buildActivity(main.class).setup().get();
		GridView channels = (GridView) home.findViewById(R.id.channel_grid);
		waitUntil(() -> channels.getAdapter() != null);
		// Clicks the third channel, whose page is checked below.
		channels.performItemClick(null, 2, 2);
		ModulePageLayout page = modules(open(shadowOf(home).getNextStartedActivity()));
		assertEquals("||列表|图集|大图|文字||搜索|", texts(page));

		// Child 1 of the page is the grid module and child 2 the search row.
		GridView grid = ((GridViewLayout) page.getChildAt(1)).gridView;
		grid.performItemClick(null, 0, 0);
		Intent intent = started();
		assertEquals("list", item(intent).sourceId);
		// Grid item 0 starts with no InnerItem extra, while item 3 carries an ActionDialogParams
		// whose page title matches that item's label.
		assertNull(intent.getSerializableExtra("InnerItem"));
		grid.performItemClick(null, 3, 3);
		intent = started();
		assertEquals("html", item(intent).sourceId);
		assertEquals("文字", ((ActionDialogParams) intent.getSerializableExtra("InnerItem")).page.title);

		InputRowLayout search = (InputRowLayout) page.getChildAt(2);
		// The single-argument URLEncoder.encode uses the platform's default charset and turns the
		// space into "+".
		search.editText.setText("周末 活动");
		search.label.performClick();
		assertEquals("/index.html?q=" + URLEncoder.encode("周末 活动"), item(started()).sourceId);
	}

	@Test
	public void eachModuleKindRendersItsItems() throws Exception {
		ModulePageLayout page = modules(open("list"));
		assertEquals("本周要闻|编辑部|一周大事回顾|活动预告||下周的线下活动|往期回顾|||", texts(page));
		Adapter rows = ((ListViewLayout) page.getChildAt(0)).listView.getAdapter();
		// Row 1 is built on row 0's view as convertView, and the recycled view must end with an
		// opaque white background, 0xffffffff.
		View reused = rows.getView(1, rows.getView(0, null, page), page);
		assertEquals(0xffffffff, ((ColorDrawable) reused.getBackground()).getColor());
		page = modules(open("frame"));
		assertEquals("封面|推荐|收藏|分享|", texts(page));
		((ViewGroup) ((ViewGroup) page.getChildAt(1)).getChildAt(1)).getChildAt(0).performClick();
		assertEquals("text", item(started()).sourceId);
		page = modules(open("text"));
		assertEquals("要闻|文字|图集|编者按|本专题汇集一周的要闻与图片。|", texts(page));
		// The styled text inside the first module must be drawn in opaque white.
		assertEquals(0xffffffff, ((StyledTextLayout) ((ViewGroup) page.getChildAt(0)).getChildAt(1)).textView.getCurrentTextColor());

		page = modules(open("gallery"));
		assertEquals(3, ((AdapterView<?>) page.getChildAt(0).findViewById(R.id.gallery)).getAdapter().getCount());
		View scaled = ((ScaledContentLayout) page.getChildAt(1)).contentView;
		// The scaled view gets its background only after its image loads, so the click waits for
		// it.
		waitUntil(() -> scaled.getBackground() != null);
		scaled.performClick();
		assertEquals("/index.html", item(started()).sourceId);
	}

	@Test
	public void autoScrollEndsWhenItsThreadIsInterrupted() throws Exception {
		ModulePageLayout home = modules(open("home"));
		ModulePageLayout gallery = modules(open("gallery"));
		// Each runnable gets empty lists; interrupting right after start must end run within the
		// 5000 ms join, or isAlive fails the test.
		for (Runnable scroll : new Runnable[] {
				new SpinnerAutoScrollRunnable(home, (GalleryBannerLayout) home.getChildAt(0), new ArrayList<Object>()),
				new GalleryAutoScrollRunnable(gallery, (GalleryLayout) gallery.getChildAt(0), new ArrayList<Object>(), new SettingsData()) }) {
			Thread thread = new Thread(scroll);
			thread.start();
			thread.interrupt();
			thread.join(5000);
			assertFalse(thread.isAlive());
		}
	}

	@Test
	public void htmlPageGoesToTheWebView() throws Exception {
		ModulePageView view = open("html");
		WebView web = ModulePageView.getWebView(view);
		// The web view gets its data only after the page loads.
		waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h1>专题</h1>"));
		// An html page goes to the web view and leaves the module image view gone.
		assertEquals(View.GONE, ModulePageView.getImageView(view).getVisibility());
	}

	@Test
	public void unknownPageShowsItsMenuPageByPage() throws Exception {
		open("missing");
		// ProgressDialog extends AlertDialog, so waiting for a latest dialog that is not a
		// progress dialog skips past the loading one.
		waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("专题|列表|图集|大图|文字|更多", String.join("|", shadowOf(menu).getItems()));
		// Index 5 is the last entry; clicking it brings up a new dialog, whose first entry opens
		// the html page.
		shadowOf(menu).clickOnItem(5);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != menu);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("html", item(started()).sourceId);
	}

	@Test
	public void failedLoadShowsErrorDialogWhoseRetryReloads() throws Exception {
		// Removing modulePages makes the load fail, and it is put back only after the error dialog
		// shows, so the retry loads from the full seed.
		Object pages = server.seed.remove("modulePages");
		ModulePageView view = open("home");
		waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		server.seed.put("modulePages", pages);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The retried home page renders its three modules.
		assertEquals(3, modules(view).getChildCount());
	}
}

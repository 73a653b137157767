/*
 * Checks the list screens against the server seed. Screens are reached from home channels, tabs,
 * the menu bar, or by dispatching ActionItems built from the seed's tab titles. channel and open
 * trigger a start, and next builds the BaseActivity the started intent describes. list finds the
 * AdapterView inside touchLayer's first child, shown reads its titles, and seedPage computes the
 * expected titles, five per page.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.ralrotra.client2056251.view.BaseMenuBar;
import cn.ralrotra.client2056251.view.CListFullView;
import cn.ralrotra.client2056251.view.CListGalleryView;
import cn.ralrotra.client2056251.view.CListGridImgTxtView;
import cn.ralrotra.client2056251.view.CListGridView;
import cn.ralrotra.client2056251.view.CListView;
import stubserver.StubServer;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.DataLoader;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends ServerTestCase {
	@Test
	public void newsChannelOpensItsListAndATabLoadsItsOwnList() throws Exception {
		// Channel 0 opens news as a plain CListView showing the first five seed titles.
		final BaseActivity page = channel(0);
		assertTrue(page.touchLayer.getChildAt(0) instanceof CListView);
		assertEquals(seedPage("news", 1), shown(page));
		final ImageView icon = (ImageView) list(page).getChildAt(0).findViewById(R.id.item_list_icon);
		// The row icon loads asynchronously and only turns into a BitmapDrawable once it arrives.
		waitUntil(() -> icon.getDrawable() instanceof BitmapDrawable);

		((ViewGroup) page.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
		// The tab click above switches this same page, with no new activity, to the archive list
		// shown as a CListFullView.
		waitUntil(() -> page.touchLayer.getChildAt(0) instanceof CListFullView);
		assertEquals(seedPage("archive", 1), shown(page));
	}

	@Test
	public void photosChannelSwitchesViewsThroughItsMenuBar() throws Exception {
		final BaseActivity page = channel(1);
		assertTrue(page.touchLayer.getChildAt(0) instanceof CListGridView);
		ViewGroup root = (ViewGroup) page.findViewById(R.id.tab_bar).getParent();
		// The menu bar is the last child of the tab bar's parent. The third control in its child 1
		// switches to the gallery view.
		BaseMenuBar menuBar = (BaseMenuBar) root.getChildAt(root.getChildCount() - 1);
		((ViewGroup) menuBar.getChildAt(1)).getChildAt(2).performClick();
		waitUntil(() -> page.touchLayer.getChildAt(0) instanceof CListGalleryView);
		assertEquals(seedPage("photos", 1), shown(page));
	}

	@Test
	public void eachListKindShowsItsEntriesAndATapDispatchesTheEntry() throws Exception {
		// Indexed by item.viewType, so for example viewType 2 expects CListGalleryView. Index 0 is
		// never used.
		Class[] kinds = { null, CListGridView.class, CListGalleryView.class, CListGridImgTxtView.class,
				CListFullView.class, CListView.class };
		// Copied through toString so the put below does not add to the server's seed.
		JSONArray tabs = new JSONArray(
				server.seed.getJSONObject("lists").getJSONObject("photos").getJSONArray("titles").toString());
		tabs.put(server.seed.getJSONObject("lists").getJSONObject("news").getJSONArray("titles").get(1));
		for (int i = 0; i < tabs.length(); i++) {
			ActionItem item = DataLoader.fill(new ActionItem(), tabs.getJSONObject(i));
			BaseActivity page = open(item);
			assertEquals(kinds[item.viewType], page.touchLayer.getChildAt(0).getClass());
			assertEquals(seedPage(item.sourceId, 1), shown(page));

			// Row 1 is the second entry, so the started item's title must be the second seed
			// title.
			list(page).performItemClick(null, 1, 1);
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(seedPage(item.sourceId, 1).get(1), ((ActionItem) started.getSerializableExtra("ActionItem")).title);
		}
	}

	@Test
	public void fullListLoadsTheNextPageAndRetriesAfterAnError() throws Exception {
		// The second news tab title is the archive list, whose entries span two pages.
		ActionItem item = DataLoader.fill(new ActionItem(),
				server.seed.getJSONObject("lists").getJSONObject("news").getJSONArray("titles").getJSONObject(1));
		BaseActivity page = open(item);
		// The footer is the parent of the more view, so a click on it requests the next page.
		final View footer = (View) page.findViewById(R.id.list_full_more).getParent();
		// With the server stopped the load fails and the footer shows its error view.
		server.stop();
		footer.performClick();
		waitUntil(() -> footer.findViewById(R.id.list_full_error).getVisibility() == View.VISIBLE);

		// The inherited server field is replaced, and a second click on the footer retries the
		// same page.
		server = StubServer.start();
		footer.performClick();
		List<String> all = seedPage("archive", 1);
		all.addAll(seedPage("archive", 2));
		waitUntil(() -> shown(page).size() == all.size());
		assertEquals(all, shown(page));
		// Once the last page has loaded, the footer is removed from the list.
		assertEquals(0, ((ListView) list(page)).getFooterViewsCount());
	}

	@Test
	public void anUnknownListPostsTheServersMessage() throws Exception {
		// Type 1 dispatches a list load. The unknown sourceId makes the server answer with a
		// message, which appears as a dialog.
		ActionItem item = new ActionItem();
		item.type = 1;
		item.sourceId = "nosuch";
		ActionDispatcher.handleAction(Robolectric.buildActivity(BaseActivity.class).setup().get(), item, null);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "列表不存在".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
	}

	/** Taps the home screen's channel and opens the list screen it starts. */
	private static BaseActivity channel(int index) throws Exception {
		main home = Robolectric.buildActivity(main.class).setup().get();
		final GridView channels = (GridView) home.findViewById(R.id.channel_grid);
		waitUntil(() -> channels.getAdapter() != null);
		channels.performItemClick(null, index, index);
		return next(home);
	}

	/** Dispatches the item from a bare host screen, as a tap would, and opens the screen it starts. */
	private static BaseActivity open(ActionItem item) throws Exception {
		BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
		ActionDispatcher.handleAction(host, item, null);
		return next(host);
	}

	/**
	 * The one-element array lets the lambda keep the intent it consumed. getNextStartedActivity
	 * removes it from the queue, so a second call would miss it.
	 */
	private static BaseActivity next(Activity from) throws Exception {
		final Intent[] started = new Intent[1];
		waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		return Robolectric.buildActivity(BaseActivity.class, started[0]).setup().get();
	}

	/**
	 * Page p covers indices (p-1)*5 through p*5-1, capped at the entry count; page 2, for example,
	 * is indices 5 to 9.
	 */
	private static List<String> seedPage(String list, int page) throws Exception {
		JSONArray entries = server.seed.getJSONObject("lists").getJSONObject(list).getJSONArray("entries");
		List<String> titles = new ArrayList<String>();
		for (int i = (page - 1) * 5; i < entries.length() && i < page * 5; i++)
			titles.add(entries.getJSONObject(i).getString("title"));
		return titles;
	}

	/** The titles of the entries the page's list shows. */
	private static List<String> shown(BaseActivity page) {
		AdapterView list = list(page);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) != null)
				titles.add(((ActionItem) list.getItemAtPosition(i)).title);
		return titles;
	}

	/**
	 * Returns the first AdapterView among the content view's direct children.
	 */
	private static AdapterView list(BaseActivity page) {
		ViewGroup view = (ViewGroup) page.touchLayer.getChildAt(0);
		for (int i = 0;; i++)
			if (view.getChildAt(i) instanceof AdapterView)
				return (AdapterView) view.getChildAt(i);
	}
}

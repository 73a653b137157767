/*
 * Robolectric tests for the product page, its album, sharing and the WeChat path, all against the
 * stub server. Most tests build BaseActivity with an ActionItem extra and wait until
 * commodity_content is visible, which marks the data as loaded and bound. Results are read from
 * views, from intents the activity or application started, from dialogs and toasts, and from the
 * server's shares and posts arrays.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2056251.wxapi.WXEntryActivity;

import java.net.URL;
import java.util.Arrays;

import org.json.JSONArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionDispatcher;
import unnamed.ActionGroup;
import unnamed.ActionInputLayout;
import unnamed.ActionItem;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class CommodityTest extends ServerTestCase {
	/**
	 * The Robolectric application, used to build intents and to read activities started at
	 * application level.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Shares need a logged-in user, so the static login is cleared here and only the tests that
	 * need one set a token.
	 */
	@Before
	public void logOut() {
		AppConfig.loginStr = "";
	}

	/**
	 * Every test item uses viewType 23; only type and sourceId vary.
	 */
	private static ActionItem item(int type, String sourceId) {
		ActionItem item = new ActionItem();
		item.type = type;
		item.viewType = 23;
		item.sourceId = sourceId;
		return item;
	}

	/** The product page as BaseActivity shows it for this intent, once loaded. */
	private static BaseActivity page(Intent intent) throws Exception {
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		// The page fills in asynchronously, and commodity_content becoming visible signals that
		// binding has finished.
		waitUntil(() -> page.findViewById(R.id.commodity_content).getVisibility() == View.VISIBLE);
		return page;
	}

	private BaseActivity page(String sourceId) throws Exception {
		return page(new Intent(app, BaseActivity.class).putExtra("ActionItem", item(10, sourceId)));
	}

	private static TextView text(Activity activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	private static <T extends View> T content(Activity activity) {
		// Returns the root of the screen's own layout; the unchecked cast lets the caller's
		// assignment pick the type.
		return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String dialogMessage() {
		// String.valueOf turns a null message into the text null, so polling it never throws.
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	private void installWeChat() {
		// Registering this package with the shadow PackageManager makes the app's installed check
		// pass.
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(app.getPackageManager()).installPackage(weChat);
	}

	private static ShareActivity share(Intent intent, int target) {
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
		// Clicking by position with a null view picks the share target: 0 in the WeChat tests, 2
		// in the site tests.
		ListView targets = content(share);
		targets.performItemClick(null, target, target);
		return share;
	}

	@Test
	public void productChannelShowsTheProduct() throws Exception {
		// Channels load asynchronously, so the test waits for the adapter, then scans items until
		// it finds 商品.
		main home = Robolectric.buildActivity(main.class).setup().get();
		GridView channels = (GridView) home.findViewById(R.id.channel_grid);
		waitUntil(() -> channels.getAdapter() != null);
		int product = 0;
		while (!"商品".equals(channels.getAdapter().getItem(product)))
			product++;
		channels.performItemClick(null, product, 0);
		BaseActivity page = page(shadowOf(home).getNextStartedActivity());
		assertEquals("旅行背包 30 升", text(page, R.id.commodity_title).getText().toString());
		assertEquals("型号：TB-30", text(page, R.id.commodity_model).getText().toString());
		TextView originalPrice = text(page, R.id.commodity_original_price);
		assertEquals("原价 ¥299", originalPrice.getText().toString());
		// Masking with STRIKE_THRU_TEXT_FLAG checks strike-through regardless of any other paint
		// flags.
		assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, originalPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
		assertEquals(View.VISIBLE, text(page, R.id.commodity_tag2).getVisibility());
		assertEquals(View.GONE, text(page, R.id.commodity_tag3).getVisibility());
		assertEquals("立即购买", text(page, R.id.commodity_buy).getText().toString());
		assertEquals("¥199 比价", text(page, R.id.commodity_price).getText().toString());
		assertEquals("好评率 98%", text(page, R.id.commodity_shop_summary).getText().toString());
		assertEquals("王先生", text(page, R.id.commodity_seller_name).getText().toString());
		assertEquals(2, ((AdapterView) page.findViewById(R.id.commodity_pictures)).getAdapter().getCount());
	}

	@Test
	public void emptyFieldsHideAndAnInactiveBuyButtonGetsNoClick() throws Exception {
		// p2 has empty fields, so every optional section must be gone and the buy button inactive.
		BaseActivity page = page("p2");
		for (int id : new int[] { R.id.commodity_original_price, R.id.commodity_tag1, R.id.commodity_shop,
				R.id.commodity_seller, R.id.commodity_pictures, R.id.commodity_price })
			assertEquals(View.GONE, page.findViewById(id).getVisibility());
		TextView buy = text(page, R.id.commodity_buy);
		assertEquals("已售罄", buy.getText().toString());
		// An inactive button has no click listener at all, and its background resource id is
		// compared as a number.
		assertFalse(buy.hasOnClickListeners());
		assertEquals(2130837532, shadowOf(buy.getBackground()).getCreatedFromResId());
	}

	@Test
	public void anUnknownProductOffersTheServersMenu() throws Exception {
		// p0 is unknown, so the page shows a list dialog whose title and items come from the
		// server.
		BaseActivity page = page("p0");
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("没有这件商品", shadowOf(first).getTitle().toString());
		assertEquals("[旅行背包 30 升, 更多, 取消]", Arrays.toString(shadowOf(first).getItems()));
		// Item 1 (更多) loads a second list dialog. The wait requires both a new dialog and a list
		// view before its first item is clicked.
		shadowOf(first).clickOnItem(1);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != first
				&& ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals("p2", ((ActionItem) started.getSerializableExtra("ActionItem")).sourceId);
	}

	@Test
	public void buyDispatchesItsAction() throws Exception {
		BaseActivity page = page("p1");
		// Buy dispatches its ActionItem, which starts an activity carrying it under the ActionItem
		// extra.
		page.findViewById(R.id.commodity_buy).performClick();
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals("购买", ((ActionItem) started.getSerializableExtra("ActionItem")).title);
	}

	@Test
	public void theImageOpensTheAlbum() throws Exception {
		BaseActivity page = page("p1");
		// The image starts AlbumActivity; building it from that same intent shows a Gallery of
		// both image paths.
		page.findViewById(R.id.commodity_image).performClick();
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(page).getNextStartedActivity())
				.setup().get();
		Gallery gallery = content(album);
		assertEquals(2, gallery.getAdapter().getCount());
		assertEquals("/images/product2.png", gallery.getAdapter().getItem(1));
	}

	@Test
	public void sharingToTheSiteRecordsItAndOpensTheForm() throws Exception {
		// The share is recorded under the user whose token is set here.
		AppConfig.loginStr = server.createUser("sharer", "pw").getString("token");
		BaseActivity page = page("p1");
		page.findViewById(R.id.commodity_share).performClick();
		// The share activity talks to the server before starting the form, hence the peek-based
		// wait before reading the intent.
		ShareActivity share = share(shadowOf(page).getNextStartedActivity(), 2);
		waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
		Intent form = shadowOf(share).getNextStartedActivity();
		assertEquals(3, form.getIntExtra("ShareType", 0));
		assertEquals("分享", ((ActionGroup) form.getSerializableExtra("ApiFormShowList")).items.get(0).title);
		assertEquals("sharer", server.array("shares").getJSONObject(0).getString("user"));
		assertTrue(share.isFinishing());
	}

	@Test
	public void aWeChatShareSendsThePostAndItsWeChatEntrySendsTheProduct() throws Exception {
		AppConfig.loginStr = server.createUser("friend", "pw").getString("token");
		installWeChat();
		BaseActivity page = page("p1");
		page.findViewById(R.id.commodity_share).performClick();
		// With the package present, target 0 leads to a posting form built from the next started
		// intent.
		ShareActivity share = share(shadowOf(page).getNextStartedActivity(), 0);
		waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
		BaseActivity form = Robolectric.buildActivity(BaseActivity.class, shadowOf(share).getNextStartedActivity())
				.setup().get();
		// The input layout is the first child of touchLayer's first child; its input and button
		// are used directly.
		ActionInputLayout text = (ActionInputLayout) ((ViewGroup) form.touchLayer.getChildAt(0)).getChildAt(0);
		text.input.setText("这把伞真好用");
		text.button.performClick();
		// Posting is done once an alert dialog titled 发布成功 appears.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "发布成功".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		JSONArray posts = server.array("posts");
		// The newest post's shareid must equal the number of shares, so with one share it is 1.
		assertEquals(String.valueOf(server.array("shares").length()), posts.getJSONObject(posts.length() - 1).getString("shareid"));
		// The first dialog item hands the product on; that intent starts at application level, so
		// the application shadow is read.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent sent = shadowOf(app).getNextStartedActivity();
		assertEquals("旅行背包 30 升", sent.getStringExtra("title"));
		assertEquals(0, sent.getIntExtra("scene", -1));
		// The webpageUrl must be fetchable from the stub server, and its HTML must carry the
		// product title in an h1.
		String link = new String(new URL(sent.getStringExtra("webpageUrl")).openStream().readAllBytes(), "UTF-8");
		assertTrue(link.contains("<h1>旅行背包 30 升</h1>"));
	}

	@Test
	public void aRefusedShareShowsTheServerMessage() throws Exception {
		// p0 is unknown, so the server refuses the share and its message becomes the dialog
		// message.
		share(new Intent(app, ShareActivity.class).putExtra("ActionItem", item(10, "p0")), 2);
		waitUntil(() -> dialogMessage().equals("要分享的内容不存在"));
	}

	@Test
	public void weChatNotInstalledShowsTheMessage() throws Exception {
		// Without the package installed, target 0 shows share_wx_noinstall at once and never
		// creates a progress dialog.
		ShareActivity share = share(new Intent(app, ShareActivity.class).putExtra("ActionItem", item(10, "p1")), 0);
		assertEquals(share.getString(R.string.share_wx_noinstall), dialogMessage());
		assertNull(ShareActivity.getProgressDialog(share));
	}

	@Test
	public void weChatInstalledSendsTheItem() throws Exception {
		installWeChat();
		// A type 105 item goes straight to ActionDispatcher; sourceId, title, shareSummary and
		// shareImage must reappear as the sent extras.
		ActionItem item = item(105, app.getString(R.string.server_url) + "/index.html");
		item.title = "旅行背包";
		item.shareSummary = "轻便";
		item.shareImage = app.getString(R.string.server_url) + "/images/product.png";
		// A bare Activity is enough as the dispatch context.
		ActionDispatcher.handleAction(Robolectric.buildActivity(Activity.class).setup().get(), item, null);
		waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent sent = shadowOf(app).getNextStartedActivity();
		assertEquals("com.tencent.mm", sent.getPackage());
		assertEquals(item.sourceId, sent.getStringExtra("webpageUrl"));
		assertEquals("旅行背包", sent.getStringExtra("title"));
		assertEquals("轻便", sent.getStringExtra("description"));
		// This path sends scene 1, unlike scene 0 from the share list, and the thumbnail bytes
		// must decode to a 100 pixel wide bitmap.
		assertEquals(1, sent.getIntExtra("scene", 0));
		byte[] thumb = sent.getByteArrayExtra("thumbData");
		assertEquals(100, BitmapFactory.decodeByteArray(thumb, 0, thumb.length).getWidth());
	}

	@Test
	public void weChatAnswerIsToasted() {
		// Each errCode pairs with a toast: 0 success, -2 cancelled, -4 refused. create() alone is
		// enough for the entry activity to read the extra and toast.
		String[] texts = { "分享成功", "分享已取消", "分享被拒绝" };
		int[] codes = { 0, -2, -4 };
		for (int i = 0; i < codes.length; i++) {
			Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("errCode", codes[i])).create();
			assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
		}
	}
}

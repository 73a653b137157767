/*
 * Robolectric tests for the post page (viewType 21) and the person page (viewType 22), run against
 * the StubServer that ServerTestCase keeps in its shared field. Each test dispatches a type 10
 * ActionItem through ActionDispatcher from a throwaway host activity, then builds the BaseActivity
 * from the intent that dispatch started, so the page opens the way it would after a tap. Pages
 * fill in on background threads, so each check first spins waitUntil until the view it reads
 * exists or holds the expected text. started() then pops the next intent a click launched and
 * reads its serialized ActionItem. Tests that add posts to the server data remove them again,
 * because the server and its data last for the whole class.
 */
package cn.ralrotra.client2056251;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.WeiboClickSpan;

@RunWith(RobolectricTestRunner.class)
public class PostPagesTest extends ServerTestCase {
	/** Dispatches a type 10 action as a tap does and starts the BaseActivity it asks for. */
	private static BaseActivity open(int viewType, String sourceId) {
		ActionItem item = new ActionItem();
		item.type = 10;
		item.viewType = viewType;
		item.sourceId = sourceId;
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ActionDispatcher.handleAction(host, item, null);
		// getNextStartedActivity pops the intent that handleAction started, and the BaseActivity
		// is built from that intent so it gets the same extras a real start would carry.
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
	}

	private static ActionItem started(Activity activity) {
		// Consumes the next started intent, so a second call reads the launch after it. When
		// nothing was started the intent is null, and the getSerializableExtra call throws a
		// NullPointerException.
		return (ActionItem) shadowOf(activity).getNextStartedActivity().getSerializableExtra("ActionItem");
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static BaseActivity post(String id, String author) throws Exception {
		BaseActivity activity = open(21, id);
		// The null check comes first because findViewById gives null until the post layout is in
		// place. Waiting on the author's name then makes sure later asserts read a loaded page.
		waitUntil(() -> activity.findViewById(R.id.textview_user_name) != null
				&& text(activity, R.id.textview_user_name).equals(author));
		return activity;
	}

	private static ListView personList(BaseActivity activity) throws Exception {
		// The page root is the first child of touchLayer, and the list is that root's first child.
		// The view exists before its data does, so the wait is on the adapter being set.
		ListView list = (ListView) ((ViewGroup) activity.touchLayer.getChildAt(0)).getChildAt(0);
		waitUntil(() -> list.getAdapter() != null);
		return list;
	}

	/** The latest dialog that is not a loading dialog. */
	private static AlertDialog dialog() throws Exception {
		// A ProgressDialog is itself an AlertDialog, so without the instanceof test a loading
		// spinner would satisfy the wait and be returned.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void postShowsAuthorTextLinksAndPicture() throws Exception {
		BaseActivity activity = post("1", "小王");
		// The post body sits in the textview_add_time view as a Spanned, so its link and mention
		// spans can be read from it directly.
		Spanned body = (Spanned) ((TextView) activity.findViewById(R.id.textview_add_time)).getText();
		assertEquals("周末去爬山，@小李 一起吗？路线 https://example.com/shan", body.toString());
		// The plain URL in the body must carry a URLSpan whose target is that same URL.
		assertEquals("https://example.com/shan", body.getSpans(0, body.length(), URLSpan.class)[0].getURL());
		// A plain post shows its own picture view and hides the repost frame;
		// repostShowsTheRepostedPost checks the reverse.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imageview_content_image).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.imageview_content_image_layout).getVisibility());
		assertEquals("评论:5", text(activity, R.id.textview_add_time2));
		assertEquals("转发:1", text(activity, R.id.textview_empty_content));
		// The first WeiboClickSpan is the @ mention, and it is clicked with a null view. It must
		// start a person page (viewType 22) whose sourceId is the mentioned name without the @.
		body.getSpans(0, body.length(), WeiboClickSpan.class)[0].onClick(null);
		ActionItem person = started(activity);
		assertEquals(22, person.viewType);
		assertEquals("小李", person.sourceId);
		// Tapping the avatar starts the author's own page; only its sourceId is checked.
		activity.findViewById(R.id.imageview_user_header).performClick();
		assertEquals("小王", started(activity).sourceId);
	}

	@Test
	public void commentsShowTheFirstPageAndLoadMoreAppendsTheNext() throws Exception {
		BaseActivity activity = post("1", "小王");
		ListView list = (ListView) activity.findViewById(R.id.listview_items);
		// Before the comments are opened, the list holds a single row.
		assertEquals(1, list.getAdapter().getCount());
		// Tapping the comment count opens the comments. idleFor moves the main looper's clock 500
		// ms ahead so any delayed post fires before the wait begins.
		activity.findViewById(R.id.textview_add_time2).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Four rows after loading: rows 0 to 2, then the load-more footer, which the next line
		// builds as row 3.
		waitUntil(() -> list.getAdapter().getCount() == 4);
		View footer = list.getAdapter().getView(3, null, list);
		assertEquals("加载更多", ((TextView) footer).getText().toString());
		// Clicking the footer fetches the next page. The count goes from 4 to 5, and row 4 holds
		// the appended comment as the name, a full-width colon and the text.
		footer.performClick();
		waitUntil(() -> list.getAdapter().getCount() == 5);
		assertEquals("小李：带水", ((TextView) list.getAdapter().getView(4, null, list)).getText().toString());
	}

	@Test
	public void repostShowsTheRepostedPost() throws Exception {
		BaseActivity activity = post("2", "小李");
		// A repost shows the repost frame and hides the plain picture view. The original's text,
		// repost count and comment count appear inside that frame.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imageview_content_image_layout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.imageview_content_image).getVisibility());
		assertEquals("周末去爬山，@小李 一起吗？路线 https://example.com/shan", text(activity, R.id.textview_transpond));
		assertEquals("转发1", text(activity, R.id.textview_comment));
		assertEquals("评论5", text(activity, R.id.textview_praise));
		// Tapping the source line opens the original author's page, not the reposter's.
		activity.findViewById(R.id.textview_content_source).performClick();
		assertEquals("小王", started(activity).sourceId);
	}

	@Test
	public void personPageListsTheirPostsNewestFirst() throws Exception {
		// A newer post by the same person is appended to the server data at index 2, so the page
		// has two posts. It is removed right after the list loads so the class's later tests see
		// the data unchanged.
		server.array("posts").put(new JSONObject("{id: 'u1', author: '小李', text: '新的一条', time: '05-02 08:00'}"));
		BaseActivity activity = open(22, "小李");
		ListView list = personList(activity);
		server.array("posts").remove(2);
		assertEquals("小李", text(activity, R.id.header_title));
		// Newest-first order puts the appended post at row 0, even though it was added last.
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list), second = list.getAdapter().getView(1, null, list);
		assertEquals("新的一条", ((TextView) first.findViewById(R.id.summary)).getText().toString());
		// Row 0 is a plain post, so its repost container is gone. Row 1 is the repost and shows
		// the original author's name.
		assertEquals(View.GONE, first.findViewById(R.id.container).getVisibility());
		assertEquals(View.VISIBLE, second.findViewById(R.id.container).getVisibility());
		assertEquals("小王", ((TextView) second.findViewById(R.id.repostname)).getText().toString());
		// An ACTION_DOWN alone, with no up, must already switch the row's background to the
		// activated colour. The ColorDrawable cast expects that background to be a plain colour.
		second.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(activity.getResources().getColor(R.color.mi_list_activated),
				((ColorDrawable) second.getBackground()).getColor());
		// Clicking the repost row opens post 2 itself, not the post it reposts.
		second.performClick();
		ActionItem post = started(activity);
		assertEquals(21, post.viewType);
		assertEquals("2", post.sourceId);
	}

	@Test
	public void unknownPostOrPersonShowsTheMenu() throws Exception {
		// Post 404 is not a known post, so instead of a page the app shows a menu dialog. The
		// menu's first item opens post 2.
		BaseActivity activity = open(21, "404");
		AlertDialog menu = dialog();
		assertEquals("最新微博", shadowOf(menu).getItems()[0]);
		shadowOf(menu).clickOnItem(0);
		assertEquals("2", started(activity).sourceId);
		// Clears Robolectric's record of dialogs, so dialog() below cannot return the post's menu
		// again.
		ShadowAlertDialog.reset();
		activity = open(22, "无名");
		menu = dialog();
		assertEquals("没有这个人", shadowOf(menu).getTitle().toString());
		shadowOf(menu).clickOnItem(0);
		assertEquals("2", started(activity).sourceId);
	}

	@Test
	public void serverDownShowsTheErrorDialogAndRetryLoads() throws Exception {
		// With the server stopped, both pages must show an error dialog. Each dialog is captured
		// before the next page opens, and the reset keeps the second wait from finding the first
		// dialog.
		server.stop();
		BaseActivity post = open(21, "1");
		AlertDialog postError = dialog();
		ShadowAlertDialog.reset();
		BaseActivity person = open(22, "小王");
		AlertDialog personError = dialog();
		// The new server goes into the shared field, so stopServer in @AfterClass stops the one
		// that is now running.
		server = StubServer.start();
		// The positive button retries, and each page must then load from the restarted server.
		postError.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		personError.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil(() -> post.findViewById(R.id.textview_user_name) != null);
		assertEquals(1, personList(person).getAdapter().getCount());
	}

	/** Coming back from an action redraws a page from what it holds; the header's refresh fetches again. */
	@Test
	public void returningRedrawsAndRefreshReloads() throws Exception {
		BaseActivity post = post("1", "小王");
		// Keeps the current page view so the wait below can prove that returning built a new view
		// rather than reusing this one.
		View page = post.touchLayer.getChildAt(0);
		post.findViewById(R.id.imageview_user_header).performClick();
		// Delivers RESULT_OK to the launch the avatar tap started for result, as coming back from
		// that screen would.
		shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		waitUntil(() -> post.touchLayer.getChildAt(0) != page && text(post, R.id.textview_user_name).equals("小王"));
		BaseActivity person = open(22, "小王");
		ListView list = personList(person);
		// Keeps the adapter object so the wait can tell a rebuilt list from the old one.
		Object adapter = list.getAdapter();
		list.getAdapter().getView(0, null, list).performClick();
		// The post is added after the list loaded. The redraw on return must still show 1 row from
		// what the page already held, and only the header refresh below may show 2.
		server.array("posts").put(new JSONObject("{id: 'u2', author: '小王', text: '又一条'}"));
		shadowOf(person).receiveResult(shadowOf(person).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		waitUntil(() -> list.getAdapter() != adapter && list.getAdapter().getCount() == 1);
		person.findViewById(R.id.header_refresh).performClick();
		waitUntil(() -> list.getAdapter().getCount() == 2);
		// Removes the post added at index 2 so the class's later tests see the original data.
		server.array("posts").remove(2);
	}
}

/*
 * Hosts a page under a header bar with back, refresh and more buttons, inside the content layer
 * touchLayer. onCreate reads the "ActionItem" and "InnerItem" extras. When an ActionItem is
 * present, showPage fills touchLayer with a form, a list with optional tabs, a page view chosen by
 * viewType, or an asynchronous ModulePageLoadTask. Page views call back into the activity to
 * register refresh, load and result callbacks and to redisplay loaded data. moveBy and
 * setAnimating are static hooks that let other classes scroll the content and block tab switching
 * while a slide runs.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client2056251.component.ImgTxtButton;
import cn.ralrotra.client2056251.component.LayoutRelative;
import cn.ralrotra.client2056251.view.ActionView;
import cn.ralrotra.client2056251.view.BaseMenuBar;
import cn.ralrotra.client2056251.view.CListFullView;
import cn.ralrotra.client2056251.view.CListGalleryView;
import cn.ralrotra.client2056251.view.CListGridImgTxtView;
import cn.ralrotra.client2056251.view.CListGridView;
import cn.ralrotra.client2056251.view.CListMapView;
import cn.ralrotra.client2056251.view.CListView;
import cn.ralrotra.client2056251.view.CShakeView;
import cn.ralrotra.client2056251.view.CommodityDetailPageView;
import cn.ralrotra.client2056251.view.ContentShowView;
import cn.ralrotra.client2056251.view.InnerWebView;
import cn.ralrotra.client2056251.view.ModulePageView;
import cn.ralrotra.client2056251.view.PersonDetailPageView;
import cn.ralrotra.client2056251.view.WeiboDetailPageView;
import unnamed.ActionCallback;
import unnamed.ActionDialogParams;
import unnamed.ActionDispatcher;
import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.BaseActivityHelper;
import unnamed.DataLoader;
import unnamed.DetailUpdateCallback;
import unnamed.ImageLoader;
import unnamed.ItemClickListener;
import unnamed.ListInfo;
import unnamed.ModulePageLoadTask;
import unnamed.NoOpDialogClickListener;
import unnamed.PersonPageResult;
import unnamed.ProgressTask;
import unnamed.SimpleItemLayout;
import unnamed.TabClickListener;
import unnamed.WeiboDetail;

/**
 * 带标题栏的界面，也是加载出来的页面的宿主：按 ActionItem.viewType 显示列表或页面视图。
 */
public class BaseActivity extends Activity {
	/**
	 * Shared image loader; placeholder is the light grey drawable passed to it for tab icons until
	 * they load.
	 */
	public ImageLoader imageLoader = new ImageLoader();
	public Object placeholder = new ColorDrawable(0xffdddddd);
	/**
	 * Set once in onCreate from the display width; select uses it as the slide distance.
	 */
	public int screenWidth;
	/**
	 * Content area for every page; setPageView and select clear it before adding, so each call
	 * replaces what was shown.
	 */
	public LayoutRelative touchLayer;

	/**
	 * The action this page shows, read from the "ActionItem" extra. When it is null, onCreate sets
	 * up only the header.
	 */
	protected ActionItem actionItem;
	protected ActionDialogParams params;
	private TextView titleView;
	private View moreButton;
	private LinearLayout tabBar;
	/**
	 * Tab actions from the current list; select checks its index against this list, and it starts
	 * empty so select does nothing before showTabs runs.
	 */
	private ArrayList<ActionItem> tabs = new ArrayList<ActionItem>();
	/**
	 * True while a slide runs, and select ignores calls meanwhile; only setAnimating changes it.
	 */
	private boolean animating;
	private ActionCallback refreshCallback;
	private DetailUpdateCallback loadCallback;
	private ActivityResultListener resultListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_activity);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		touchLayer = (LayoutRelative) findViewById(R.id.content);
		// Set before any page is added, so that every page view placed in touchLayer gets the same
		// touch layer settings.
		touchLayer.slideEnabled = true;
		titleView = (TextView) findViewById(R.id.header_title);
		tabBar = (LinearLayout) findViewById(R.id.tab_bar);
		moreButton = findViewById(R.id.header_more);
		findViewById(R.id.header_back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}
		});
		findViewById(R.id.header_refresh).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Refresh does nothing until a page calls setLoadCallback, which is also what
				// makes this button visible.
				if (loadCallback != null)
					loadCallback.load();
			}
		});
		// One helper is created per activity and reused by every press of the more button.
		final BaseActivityHelper helper = new BaseActivityHelper(this);
		moreButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				helper.performBaseAction();
			}
		});
		Intent intent = getIntent();
		actionItem = (ActionItem) intent.getSerializableExtra("ActionItem");
		params = (ActionDialogParams) intent.getSerializableExtra("InnerItem");
		// Without an ActionItem only the header is prepared; subclasses such as the login screen
		// add their own page with setPageView after super.onCreate.
		if (actionItem != null)
			showPage(intent);
	}

	/**
	 * 显示宿主页面：表单、列表或 viewType 对应的页面视图。
	 */
	private void showPage(Intent intent) {
		setHeaderTitle(actionItem.title, null);
		// The more button appears only when chooserActions finds more than one sibling action.
		moreButton.setVisibility(chooserActions() != null ? View.VISIBLE : View.GONE);
		ListInfo listInfo = (ListInfo) intent.getSerializableExtra("ListInfo");
		ActionGroup form = (ActionGroup) intent.getSerializableExtra("ApiFormShowList");
		// Precedence: a form extra wins over a list, and a list wins over the viewType switch.
		if (form != null) {
			ActionView view = new ActionView(this);
			view.init(this, form, intent.getIntExtra("ShareType", 0));
			setPageView(view);
		} else if (listInfo != null) {
			showTabs(listInfo.titles);
			setPageView(listView(actionItem, listInfo));
			// An empty list still installs its view, then shows a one-button notice above it.
			if (listInfo.entries.isEmpty())
				new AlertDialog.Builder(this).setMessage(R.string.list_empty)
						.setPositiveButton(R.string.ok, new NoOpDialogClickListener(this)).show();
		} else {
			switch (actionItem.viewType) {
			// In each page case the view is added to touchLayer before init runs, so init works on
			// a view that is already attached.
			case 20: {
				ModulePageView view = new ModulePageView(this);
				setPageView(view);
				view.init(this, actionItem);
				break;
			}
			case 21:
				// Type 21 has no view yet; the page is fetched in the background and bound later
				// by updateDetail.
				showWeiboDetail();
				break;
			case 22: {
				PersonDetailPageView view = new PersonDetailPageView(this);
				setPageView(view);
				view.init(this, actionItem);
				break;
			}
			case 23: {
				CommodityDetailPageView view = new CommodityDetailPageView(this);
				setPageView(view);
				view.init(this, actionItem);
				break;
			}
			case 24: {
				ContentShowView view = new ContentShowView(this);
				setPageView(view);
				view.init(this, actionItem);
				break;
			}
			case 25: {
				InnerWebView view = new InnerWebView(this);
				setPageView(view);
				view.init(this, actionItem);
				break;
			}
			default:
				// 其余是列表：在内容区里加载并嵌入。
				new ModulePageLoadTask(this, actionItem, null, "", -1, params, touchLayer, matchParent()).execute();
			}
		}
	}

	/**
	 * 列表视图，与 ModulePageLoadTask 嵌入时的选择相同。
	 */
	private View listView(ActionItem item, ListInfo info) {
		// Mapping: 1 grid, 2 gallery, 3 image-text grid, 4 full, 10 map (only when the string
		// resource with that id equals "1"), and 11, 12, 18, 19 shake view. Every other type, and
		// 10 when that check fails, falls through to the plain CListView.
		switch (item.viewType) {
		case 1: {
			CListGridView view = new CListGridView(this);
			view.init(this, item, info);
			return view;
		}
		case 2: {
			CListGalleryView view = new CListGalleryView(this);
			view.init(this, item, info);
			return view;
		}
		case 3: {
			CListGridImgTxtView view = new CListGridImgTxtView(this);
			view.init(this, item, info);
			return view;
		}
		case 4: {
			CListFullView view = new CListFullView(this);
			view.init(this, item, info);
			return view;
		}
		case 10:
			if (getString(2131165515).equals("1")) {
				CListMapView view = new CListMapView(this);
				view.init(this, info);
				return view;
			}
			// Leaving the switch here sends a type-10 list without the map setting to the default
			// CListView.
			break;
		case 11:
		case 12:
		case 18:
		case 19: {
			CShakeView view = new CShakeView(this);
			view.init(this, item);
			return view;
		}
		}
		CListView view = new CListView(this);
		view.init(this, item, info);
		return view;
	}

	/**
	 * 多个标题时显示标签：带图标的放在底部菜单栏，否则放在顶部标签栏。
	 */
	private void showTabs(ArrayList<ActionItem> titles) {
		tabs = titles;
		tabBar.removeAllViews();
		// Only the first title decides whether icons are used, and one title or none shows no bar
		// at all. Example: three titles whose first has an iconUrl give a bottom menu bar and a
		// hidden top bar; three without icons give three equal top tabs.
		boolean icons = titles.size() > 1 && !titles.get(0).iconUrl.equals("");
		tabBar.setVisibility(titles.size() > 1 && !icons ? View.VISIBLE : View.GONE);
		if (icons) {
			BaseMenuBar menuBar = new BaseMenuBar(this);
			for (int i = 0; i < titles.size(); i++) {
				ImgTxtButton button = new ImgTxtButton(this);
				button.textView.setText(titles.get(i).title);
				imageLoader.loadImage(this, titles.get(i).iconUrl, button.imageView, placeholder, 0, 0, null, 0);
				button.setOnClickListener(new ItemClickListener(this, i));
				menuBar.addButton(button);
			}
			((ViewGroup) tabBar.getParent()).addView(menuBar);
			return;
		}
		for (int i = 0; i < titles.size(); i++) {
			SimpleItemLayout tab = new SimpleItemLayout(this, this);
			tab.titleView.setText(titles.get(i).title);
			// The first tab starts marked as selected; select moves the marker later.
			tab.divider.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
			tab.setOnClickListener(new TabClickListener(this, i));
			// Zero width with weight 1 gives every tab an equal share of the bar.
			tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
	}

	/**
	 * 切换到第 index 个标签页并加载它的列表；animate 为真时内容从右侧滑入。
	 */
	public void select(int index, boolean animate) {
		// Ignored while a slide runs, or for an index past the end of the tab list.
		if (animating || index >= tabs.size())
			return;
		// In icon mode the tab bar has no children, so this loop does nothing and the cast is
		// never reached.
		for (int i = 0; i < tabBar.getChildCount(); i++)
			((SimpleItemLayout) tabBar.getChildAt(i)).divider.setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
		touchLayer.removeAllViews();
		touchLayer.setTouchable(true);
		new ModulePageLoadTask(this, tabs.get(index), null, "", -1, params, touchLayer, matchParent()).execute();
		if (animate) {
			// Scrolling to -screenWidth shifts the new content one screen to the right.
			// ProgressTask then gets that distance and one eighth of it; for example, a 720-pixel
			// screen passes 720 and 90.
			touchLayer.scrollTo(-screenWidth, 0);
			new ProgressTask(this).execute(new Integer[] { screenWidth, screenWidth / 8 });
		}
	}

	public static void moveBy(BaseActivity activity, int distance) {
		activity.touchLayer.scrollBy(distance, 0);
	}

	public static void setAnimating(BaseActivity activity, boolean value) {
		activity.animating = value;
	}

	/**
	 * 动作所在的频道或模块有多个动作时，返回这些动作供选择。
	 */
	private ArrayList<ActionItem> chooserActions() {
		if (params == null || !params.showChooser)
			return null;
		// A channel takes precedence over a page when both are set.
		ArrayList<ActionItem> actions = params.channel != null ? params.channel.actions
				: params.page != null ? params.page.actions : null;
		// A single action, or none, counts as nothing to choose from and gives null.
		return actions != null && actions.size() > 1 ? actions : null;
	}

	/**
	 * 列出同一频道或模块的其他动作。
	 */
	public void performAction() {
		// chooserActions is evaluated twice, once to test and once to pass the list on.
		if (chooserActions() != null)
			ActionDispatcher.showActionChooser(this, chooserActions(), params);
	}

	protected void setPageView(View view) {
		touchLayer.removeAllViews();
		touchLayer.addView(view, matchParent());
	}

	private static RelativeLayout.LayoutParams matchParent() {
		return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * The subtitle argument is ignored; only the title text is set.
	 */
	public void setHeaderTitle(String title, Object subtitle) {
		titleView.setText(title);
	}

	public void setRefreshCallback(ActionCallback callback) {
		refreshCallback = callback;
	}

	/**
	 * 页面登记重新加载的回调，标题栏才显示“刷新”。
	 */
	public void setLoadCallback(DetailUpdateCallback callback) {
		loadCallback = callback;
		// Calling this is the only place that shows the refresh button, so pages without a load
		// callback never show it.
		findViewById(R.id.header_refresh).setVisibility(View.VISIBLE);
	}

	public void setActivityResultListener(ActivityResultListener listener) {
		resultListener = listener;
	}

	/**
	 * 动作界面返回后刷新页面；页面视图登记的监听器先收到结果。
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The page's listener always sees the result first. The refresh callback runs only for
		// request code 60234, and only once one has been registered.
		if (resultListener != null)
			resultListener.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234 && refreshCallback != null)
			refreshCallback.refresh();
	}

	/**
	 * 在后台加载微博详情，回到界面线程显示；失败的应答列出菜单，出错时显示可重试的错误对话框。
	 */
	private void showWeiboDetail() {
		// Created on the UI thread, so the Runnables the worker thread posts run back on that
		// thread, where views may be touched.
		final Handler handler = new Handler();
		new Thread(new Runnable() {
			public void run() {
				try {
					// The network fetch runs on the new thread so the UI thread does not wait on
					// it.
					final WeiboDetail detail = DataLoader.fetchDetail(BaseActivity.this, actionItem.sourceId,
							actionItem.actionId, "", actionItem.extra, 1, 0, "", "", 200, actionItem, true);
					handler.post(new Runnable() {
						public void run() {
							// A successful response is bound through updateDetail; otherwise a
							// temporary WeiboDetailPageView shows a menu for the failed response.
							if (detail.response.success)
								updateDetail(detail);
							else
								new WeiboDetailPageView(BaseActivity.this).showMenu(BaseActivity.this,
										detail.response);
						}
					});
				} catch (final Exception e) {
					// Any failure offers Retry, which calls showWeiboDetail again on a fresh
					// thread, or Cancel, which closes the activity.
					e.printStackTrace();
					handler.post(new Runnable() {
						public void run() {
							new AlertDialog.Builder(BaseActivity.this).setIcon(R.drawable.icon)
									.setTitle(R.string.error_title).setMessage(e.getMessage())
									.setPositiveButton(R.string.error_retry, new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											showWeiboDetail();
										}
									}).setNegativeButton(R.string.cancel_title, new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									}).show();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * 用详情重新显示微博页；页面持有的详情已换成评论列表的“更多”链接（没有页面数据）时重新加载。
	 */
	public void updateDetail(WeiboDetail detail) {
		// A detail without page data cannot be bound, so it starts a new fetch instead.
		if (detail.data == null) {
			showWeiboDetail();
			return;
		}
		WeiboDetailPageView view = new WeiboDetailPageView(this);
		setPageView(view);
		view.bind(this, actionItem, detail);
	}

	/**
	 * 用个人主页持有的结果重新显示标题和列表。
	 */
	public void refresh(PersonPageResult result) {
		// Valid only while a PersonDetailPageView is the first child of touchLayer; otherwise the
		// cast throws.
		PersonDetailPageView view = (PersonDetailPageView) touchLayer.getChildAt(0);
		PersonDetailPageView.setResult(view, result);
		PersonDetailPageView.setTitle(view, this, result.header.title);
	}

	/**
	 * 页面数据填好后显示页面内容。
	 */
	public void applyDetail(View content) {
		content.setVisibility(View.VISIBLE);
	}

	/**
	 * 打开目标：网址在内置浏览器里打开，actionitems:&lt;id&gt; 由 parseUrl 加载执行，其余是列表名。
	 */
	public void open(String target, Object params) {
		// Targets beginning with "actionitems:" are only handed to parseUrl and open nothing here.
		if (target.startsWith("actionitems:")) {
			DataLoader.parseUrl(this, target);
			return;
		}
		ActionItem item = new ActionItem();
		item.type = 10;
		// Every other target is also passed to parseUrl. When it reports the target as handled,
		// the item uses viewType 25, which showPage maps to InnerWebView; otherwise it uses 5,
		// which reaches the default list load.
		item.viewType = DataLoader.parseUrl(this, target).handled ? 25 : 5;
		// Reuses the current page title, so actionItem must be non-null here.
		item.title = actionItem.title;
		item.sourceId = target;
		ActionDispatcher.handleActionDirect(this, item, (ActionDialogParams) params);
	}
}

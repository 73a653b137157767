/*
 * The home screen activity. onCreate reads the login string, registers the user when that string
 * is empty, and starts loadContentRunnable on a worker thread. That runnable fetches the home
 * configuration, posts showContent to the UI thread, and then waits on iconLatch. showContent
 * fills the channel grid and menu list, then either starts the banner icon load or releases the
 * latch itself. Helper classes reach the private fields through the static get/set methods. The
 * loadingContent flag keeps a second load from starting while one is running.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.CancelDialogListener;
import unnamed.ChannelInfo;
import unnamed.ChannelItemClickListener;
import unnamed.DataLoader;
import unnamed.ExitConfirmListener;
import unnamed.FadeOutRunnable;
import unnamed.HomeConfig;
import unnamed.IconLoadTask;
import unnamed.ImageLoader;
import unnamed.ItemListAdapter;
import unnamed.LoginHolder;
import unnamed.MainState;
import unnamed.PreferenceStore;
import unnamed.PushBindRunnable;
import unnamed.RegisterUserTask;

/**
 * 首页：启动画面、横幅、频道列表和菜单列表，内容来自服务器的首页配置。
 */
public class main extends Activity {
	/**
	 * Static login state, shared across the app and kept in step with AppConfig.loginStr by
	 * refreshLogin.
	 */
	public static boolean isLoggedIn;
	/**
	 * Set only once per process: the first onCreate falls back to the device's ANDROID_ID when it
	 * is still null.
	 */
	public static String pushToken;
	private static PreferenceStore prefs;

	public ImageLoader imageLoader = new ImageLoader();
	private final MainState state = new MainState();
	private final Handler handler = new Handler();
	private HomeConfig homeConfig;
	/**
	 * Created anew for each load, before showContent is posted, because showContent may count it
	 * down at once.
	 */
	private CountDownLatch iconLatch;
	/**
	 * Read by the loader thread after the latch opens and set from outside through setIconLoaded;
	 * the banner is shown only when it is true.
	 */
	private boolean iconLoaded;
	/**
	 * True from the moment a load is started until the loader's finally block runs. onNewIntent
	 * checks it so that two loads never run at once.
	 */
	private boolean loadingContent;
	private View splashView;
	private ImageView bannerView;
	private GridView channelView;
	private AdapterView menuListView;

	private final Runnable hideBannerRunnable = new Runnable() {
		public void run() {
			bannerView.setVisibility(View.GONE);
		}
	};

	/**
	 * 在后台加载首页配置，再回到界面线程显示；横幅图标加载完（或失败）后决定是否显示横幅。
	 */
	private final Runnable loadContentRunnable = new Runnable() {
		public void run() {
			try {
				// Runs on the worker thread. A configuration whose result is not successful is
				// turned into an exception that carries the server's message, so it takes the same
				// error path as a network failure.
				final HomeConfig config = DataLoader.loadHomeConfig(main.this);
				if (!config.result.success)
					throw new Exception(config.result.message);
				// The latch must exist before showContent runs on the UI thread; that method
				// counts it down directly when there is no banner icon.
				iconLatch = new CountDownLatch(1);
				handler.post(new Runnable() {
					public void run() {
						showContent(config);
					}
				});
				// Blocks this worker thread, not the UI, until the latch is counted down. The
				// banner decision and the push binding therefore happen only after the icon step
				// has finished.
				iconLatch.await();
				if (iconLoaded)
					state.showBanner();
				new Thread(new PushBindRunnable(main.this)).start();
			} catch (final Exception e) {
				e.printStackTrace();
				// Any failure, including an interrupted wait, shows the error message through
				// LoginHolder on the UI thread.
				handler.post(new Runnable() {
					public void run() {
						new LoginHolder(state).show(e.getMessage());
					}
				});
			} finally {
				// Cleared on success and on failure alike, so a later RELOAD intent can start a
				// new load.
				loadingContent = false;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		state.activity = this;
		splashView = findViewById(R.id.splash);
		bannerView = (ImageView) findViewById(R.id.banner);
		channelView = (GridView) findViewById(R.id.channel_grid);
		menuListView = (ListView) findViewById(R.id.menu_list);
		ChannelItemClickListener channelClick = new ChannelItemClickListener(this);
		channelView.setOnItemClickListener(channelClick);
		menuListView.setOnItemClickListener(channelClick);
		// Kept in a static field so that other classes can reach it through getPrefs without
		// holding this activity.
		prefs = new PreferenceStore(getSharedPreferences("cn.ralrotra.client2056251_preferences", MODE_PRIVATE));
		if (pushToken == null)
			pushToken = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// The login string has to be read before the empty check below decides whether to register
		// a new user.
		refreshLogin(this);
		if (AppConfig.loginStr.equals(""))
			new RegisterUserTask(this).execute();
		// Set before the thread starts, so a RELOAD intent that arrives early still sees a load in
		// progress.
		loadingContent = true;
		new Thread(loadContentRunnable).start();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A reload happens only when the intent carries RELOAD=true and no load is running;
		// otherwise the intent changes nothing.
		if (intent.getBooleanExtra("RELOAD", false) && !loadingContent) {
			loadingContent = true;
			new Thread(loadContentRunnable).start();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back never closes the screen directly. It opens an exit dialog, and returning true
			// consumes the key so the default back action does not also run.
			new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.exit_prompt)
					.setPositiveButton(R.string.ok, new ExitConfirmListener(this))
					.setNegativeButton(R.string.cancel, new CancelDialogListener(this)).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Runs on the UI thread. Channel titles go into the grid in the order of config.channels. Both
	 * the grid and the menu list share one click listener, created in onCreate.
	 */
	private void showContent(HomeConfig config) {
		homeConfig = config;
		ArrayList<String> titles = new ArrayList<String>();
		for (ChannelInfo channel : config.channels)
			titles.add(channel.title);
		channelView.setAdapter(new ArrayAdapter<String>(this, R.layout.channel_item, titles));
		// 菜单列表的最后一行是选项列表入口，由 ItemListAdapter 单独显示。
		ArrayList items = new ArrayList(config.items);
		// One extra ActionItem is appended after the server's items and becomes the last menu row.
		items.add(new ActionItem());
		menuListView.setAdapter(new ItemListAdapter(this, this, items));
		// A banner counts only if it has a non-empty icon URL. Without one, the latch is released
		// here, so the loader thread stops waiting while iconLoaded is still false.
		if (config.banner != null && !config.banner.iconUrl.equals(""))
			new IconLoadTask(this, this, bannerView, config.banner.actions)
					.execute(new String[] { DataLoader.buildImageUrl(this, config.banner.iconUrl, 0, 0) });
		else
			iconLatch.countDown();
		// Posted rather than run at once, so the fade-out starts only after the adapters set above
		// have been applied.
		handler.post(new FadeOutRunnable(this));
	}

	/**
	 * 从登录信息里读出登录串。
	 */
	public static void refreshLogin(Context context) {
		// A missing "loginstr" key reads as an empty string, which means logged out.
		AppConfig.loginStr = context.getSharedPreferences("login", MODE_PRIVATE).getString("loginstr", "");
		isLoggedIn = !AppConfig.loginStr.equals("");
	}

	/**
	 * Searches at most 100 running services and compares full class names exactly.
	 */
	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(100))
			if (service.service.getClassName().equals(className))
				return true;
		return false;
	}

	public static PreferenceStore getPrefs() {
		return prefs;
	}

	/**
	 * These static accessors give code outside this class read and write access to its private
	 * fields, each through the main instance passed in.
	 */
	public static View getBannerView(main main) {
		return main.bannerView;
	}

	public static Handler getHandler(main main) {
		return main.handler;
	}

	public static Runnable getHideBannerRunnable(main main) {
		return main.hideBannerRunnable;
	}

	public static HomeConfig getHomeConfig(main main) {
		return main.homeConfig;
	}

	public static CountDownLatch getIconLatch(main main) {
		return main.iconLatch;
	}

	public static Runnable getLoadContentRunnable(main main) {
		return main.loadContentRunnable;
	}

	public static AdapterView getMenuListView(main main) {
		return main.menuListView;
	}

	public static View getSplashView(main main) {
		return main.splashView;
	}

	public static void setIconLoaded(main main, boolean value) {
		main.iconLoaded = value;
	}

	public static void setLoadingContent(main main, boolean value) {
		main.loadingContent = value;
	}
}

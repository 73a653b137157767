/*
 * Sets up process-wide state when the application starts: it publishes itself, its context, an
 * activity tracker and a WXAPI instance in static fields, then initializes the map engine. Other
 * code reads these statics directly, so they are null until onCreate has run.
 */
package cn.ralrotra.client2056251;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.BMapManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.AppManager;
import unnamed.MapGeneralListener;

public class MyApplication extends Application {
	public static MyApplication instance;
	public static Context appContext;
	public static AppManager appManager;
	public static IWXAPI wxApi;
	/**
	 * Starts true; nothing in this class changes it.
	 */
	public boolean mapKeyValid = true;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		appContext = getApplicationContext();
		appManager = new AppManager();
		// Registering the manager for lifecycle callbacks is what lets it know every open screen,
		// which exit() relies on.
		registerActivityLifecycleCallbacks(appManager);
		wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
		// 地图引擎：网络或授权出错时由 MapGeneralListener 提示。
		new BMapManager(this).init(getString(R.string.map_key), new MapGeneralListener());
	}

	/**
	 * 关闭所有界面。
	 */
	public void exit() {
		appManager.exitAll();
	}
}

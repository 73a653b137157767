/*
 * An AsyncTask whose only work is one HttpHelper.request to the server's content/Sync address,
 * built from AppConfig's server url, extension and auth parameters. Any exception is caught and
 * logged, so the task never fails outward and returns nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import cn.ralrotra.client2056251.BaseActivity;

import java.net.URLEncoder;

/**
 * 网页加载完后告诉服务器（Sync 接口）当前用户打开了哪个网址；失败只记日志。
 */
public final class SyncTask extends AsyncTask {
	private Activity activity;
	private String url;
	private int type;

	/**
	 * The BaseActivity overload only casts and delegates, so both constructors fill the same three
	 * fields.
	 */
	public SyncTask(BaseActivity activity, String url, int type) {
		this((Activity) activity, url, type);
	}

	public SyncTask(Activity activity, String url, int type) {
		this.activity = activity;
		this.url = url;
		this.type = type;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			// URLEncoder.encode escapes the page url's own reserved characters so it stays a
			// single query value. For example, a=1&b becomes a%3D1%26b before Type and the auth
			// parameters are appended.
			HttpHelper.request(activity, AppConfig.getServerUrl(activity, "") + "/content/Sync." + AppConfig.extension
					+ "?Url=" + URLEncoder.encode(url) + "&Type=" + type + AppConfig.getAuthParams(activity), 0, false,
					false);
		} catch (Exception e) {
			DataLoader.log("SyncTask", e.toString());
		}
		return null;
	}
}

/*
 * Background task that takes an action URL relative to the server and a source URL. It appends the
 * source URL as a SourceUrl parameter and fetches the actions through LoadItemTask.load. On the UI
 * thread it then hands the reply to LoadItemTask.dispatch.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import java.net.URLEncoder;

/**
 * 从动作网址（相对服务器）取动作并像 LoadItemTask 一样执行；来源网址随请求带给服务器。
 */
public final class FetchTask extends AsyncTask {
	private Activity activity;

	public FetchTask(Activity activity) {
		this.activity = activity;
	}

	/**
	 * params 是 actionurl、sourceurl。
	 */
	@Override
	protected Object doInBackground(Object[] params) {
		String actionUrl = (String) params[0];
		// Picks "?" or "&" by whether the URL already has a query, e.g. "/a" becomes
		// "/a?SourceUrl=..." and "/a?x=1" becomes "/a?x=1&SourceUrl=...". The one-argument encode
		// uses the platform default charset.
		return LoadItemTask.load(activity, actionUrl + (actionUrl.indexOf('?') < 0 ? "?" : "&") + "SourceUrl="
				+ URLEncoder.encode((String) params[1]));
	}

	@Override
	protected void onPostExecute(Object result) {
		// The cast is safe here because LoadItemTask.load turns errors into a failure reply and
		// never returns null.
		LoadItemTask.dispatch(activity, (ActionResponse) result);
	}
}

/*
 * Loads an action group by id from the server's ActionLoad page and runs it. load never throws,
 * because errors become a reply carrying the message. dispatch runs a single action directly,
 * offers a chooser for several, and posts the message otherwise. FetchTask reuses both static
 * methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

/**
 * 加载动作组（网页里的 actionitems:&lt;id&gt;）的动作并执行：一个直接执行，多个弹出选择框。
 */
public final class LoadItemTask extends AsyncTask {
	private Activity activity;

	public LoadItemTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// params[0] is the group id, appended as given; AppConfig.extension supplies the page's
		// file extension.
		return load(activity, "/content/ActionLoad." + AppConfig.extension + "?SourceID=" + params[0]);
	}

	@Override
	protected void onPostExecute(Object result) {
		dispatch(activity, (ActionResponse) result);
	}

	/**
	 * 从服务器取动作的回复；出错时是带错误消息的失败回复。
	 */
	static ActionResponse load(Context context, String url) {
		try {
			// DataLoader.load fills and returns the new ActionResponse from the server's reply.
			return DataLoader.load(context, url, new ActionResponse());
		} catch (Exception e) {
			e.printStackTrace();
			ActionResponse response = new ActionResponse();
			// String.valueOf turns a missing exception message into the text "null" instead of a
			// null field.
			response.message = String.valueOf(e.getMessage());
			return response;
		}
	}

	static void dispatch(Activity activity, ActionResponse response) {
		// A success with no items, like any failure, falls through to postMessage; the null third
		// argument means no extra action parameters.
		if (response.success && response.items.size() == 1)
			ActionDispatcher.handleAction(activity, response.items.get(0), null);
		else if (response.success && response.items.size() > 1)
			ActionDispatcher.showActionChooser(activity, response.items, null);
		else
			ActionDispatcher.postMessage(activity, response.message, response);
	}
}

/*
 * Requests an action's page from ActionLoad on a background thread, then starts BaseActivity with
 * it on the UI thread. A failed reply or an exception never opens a page; its message is posted to
 * the current activity instead. context must be an Activity, because both the message and
 * startActivityForResult need one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.ralrotra.client2056251.BaseActivity;

import org.json.JSONObject;

/**
 * 类型 3 的动作：从服务器加载动作的页面（一组动作），再用 BaseActivity 显示为列表或表单；失败时提示服务器的消息。
 */
public final class ActionLoadTask extends AsyncTask {
	private Context context;
	private ActionItem item;
	private String tail;
	private int pageSize;
	private int subitems;
	private ActionDialogParams params;

	/**
	 * subitems 为 1 时等待页面的结果（请求码 60234），为 0 时直接打开。
	 */
	public ActionLoadTask(Context context, ActionItem item, Object intent, String tail, int pageSize, int subitems,
			ActionDialogParams params, Object layout, Object layoutParams) {
		this.context = context;
		this.item = item;
		this.tail = tail;
		this.pageSize = pageSize;
		this.subitems = subitems;
		this.params = params;
	}

	/**
	 * 页面是一组动作；带 target 的是表单。
	 */
	@Override
	protected Object doInBackground(Object[] args) {
		try {
			// The URL is built from the server root, ActionLoad and the action's parameters.
			// PageSize is added only when it is above 0, followed by tail and the login and
			// version parameters. tail must start with & to form parameters of its own.
			String reply = HttpHelper.request(context, AppConfig.getServerUrl(context, "") + "/content/ActionLoad."
					+ AppConfig.extension + "?" + item.toParamString() + (pageSize > 0 ? "&PageSize=" + pageSize : "")
					+ tail + AppConfig.getAuthParams(context), 0, false, true);
			if (new JSONObject(reply).has("target"))
				return new ActionGroup(reply);
			return DataLoader.fill(new ActionResponse(), new JSONObject(reply));
		} catch (Exception e) {
			e.printStackTrace();
			// success stays false in a new response, so onPostExecute treats it as a failure and
			// shows the exception's message, or "null" when the exception has none.
			ActionResponse response = new ActionResponse();
			response.message = String.valueOf(e.getMessage());
			return response;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		Intent intent = new Intent(context, BaseActivity.class);
		if (result instanceof ActionGroup) {
			intent.putExtra("ApiFormShowList", (ActionGroup) result);
		} else {
			ActionResponse response = (ActionResponse) result;
			if (!response.success) {
				ActionDispatcher.postMessage((Activity) context, response.message, response);
				return;
			}
			ListInfo info = new ListInfo();
			info.response = response;
			info.entries = response.items;
			intent.putExtra("ListInfo", info);
		}
		intent.putExtra("ActionItem", item);
		intent.putExtra("InnerItem", params);
		if (!item.keepHistory)
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		if (subitems == 1)
			((Activity) context).startActivityForResult(intent, 60234);
		else
			context.startActivity(intent);
	}
}

/*
 * Sends the action to ActionNet through LoadItemTask.load on a background thread. On the UI
 * thread, it passes the reply's message and the reply itself to ActionDispatcher.postMessage. tail
 * is appended after the action's parameters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

/**
 * 需要联网的动作（netLevel &gt; 0）：把动作发给服务器执行，再提示服务器的消息；回复带动作时由
 * AlertDialogActivity 显示。
 */
public final class ActionNetTask extends AsyncTask {
	private Context context;
	private ActionItem item;
	private String tail;

	public ActionNetTask(Context context, ActionItem item, Object intent, String tail, int subitems,
			ActionDialogParams params, Object layout, Object layoutParams) {
		this.context = context;
		this.item = item;
		this.tail = tail;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return LoadItemTask.load(context, "/content/ActionNet." + AppConfig.extension + "?" + item.toParamString() + tail);
	}

	@Override
	protected void onPostExecute(Object result) {
		// The result of LoadItemTask.load is cast to ActionResponse; context must be an Activity.
		ActionResponse response = (ActionResponse) result;
		ActionDispatcher.postMessage((Activity) context, response.message, response);
	}
}

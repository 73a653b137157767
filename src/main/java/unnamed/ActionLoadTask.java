package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.ralrotra.client2056251.BaseActivity;

/**
 * 类型 3 的动作：从服务器加载动作的页面（一组动作），再用 BaseActivity 显示为列表；失败时提示服务器的消息。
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

	@Override
	protected Object doInBackground(Object[] args) {
		return LoadItemTask.load(context, "/content/ActionLoad." + AppConfig.extension + "?" + item.toParamString()
				+ (pageSize > 0 ? "&PageSize=" + pageSize : "") + tail);
	}

	@Override
	protected void onPostExecute(Object result) {
		ActionResponse response = (ActionResponse) result;
		if (!response.success) {
			ActionDispatcher.postMessage((Activity) context, response.message, response);
			return;
		}
		ListInfo info = new ListInfo();
		info.response = response;
		info.entries = response.items;
		Intent intent = new Intent(context, BaseActivity.class);
		intent.putExtra("ListInfo", info);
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

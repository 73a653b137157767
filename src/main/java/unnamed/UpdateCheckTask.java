/*
 * Checks for an app update. It builds the Update URL from the server URL, the extension and the
 * auth parameters, then requests it and parses an UpdateResponse. The outcome is posted to the
 * activity's handler: a success status posts a dialog runnable with a message and download URL,
 * and a failure status posts the failed runnable with the response. Any exception posts the error
 * runnable.
 */
package unnamed;

import cn.ralrotra.client2056251.OptionListActivity;
import cn.ralrotra.client2056251.R;

/**
 * 在线更新任务。
 */
final class UpdateCheckTask implements Runnable {
	/**
	 * 构造函数。
	 */
	UpdateCheckTask(MenuActionListener owner) {
		this.owner = owner;
	}

	/**
	 * 执行在线更新任务。
	 */
	@Override
	public final void run() {
		// The request runs on whatever thread calls run(); every user-facing step is passed
		// through handler.post.
		try {

			// 获取Context
			OptionListActivity context = owner.adapter.activity;
			// 构造Uri
			String url = AppConfig.getServerUrl(context, "") + "/utility/Update." + AppConfig.extension + "?" + AppConfig.getAuthParams(context);

			String responseText = HttpHelper.request(context, url, 0, true, true);
			UpdateResponse result = new UpdateResponse(responseText);
			String message;
			String path;

			if (result.header.status) {// 请求成功
				// The message has three lines: the status label with the success text, the new
				// version, and the update info, each written as label：value.
				message = owner.adapter.activity.getString(R.string.message) + "：" + owner.adapter.activity.getString(R.string.message_success) + "\n"
						+ owner.adapter.activity.getString(R.string.newversion) + "：" + result.newVersion + "\n" + owner.adapter.activity.getString(R.string.updateinfo) +
						"：" + result.updateInfo;
				path = result.downloadUrl;
				owner.adapter.activity.handler.post(new UpdateDialogRunnable(this, message, path));
			} else {// 请求失败
				owner.adapter.activity.handler.post(new UpdateFailedRunnable(this, result));
			}

		} catch (Exception ex) {// 请求数据异常
			// Catching Exception means parse failures in UpdateResponse also end in the error
			// runnable.
			owner.adapter.activity.handler.post(new UpdateErrorRunnable(this, ex));
		}

	}

	/**
	 * 菜单行为监听器。
	 */
	final MenuActionListener owner;
}

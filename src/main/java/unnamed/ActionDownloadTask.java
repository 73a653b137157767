/*
 * Downloads the file named by an action's sourceId into the app's files directory on a background
 * thread. Back on the UI thread, it reports the saved path or the error through
 * ActionDispatcher.postMessage. The context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import cn.ralrotra.client2056251.R;

import java.io.File;

/**
 * 类型 2 的动作：把动作的文件（sourceId 指向的网址）下载到应用的文件目录，再提示保存的位置。
 */
public final class ActionDownloadTask extends AsyncTask {
	private Context context;
	private ActionItem item;

	public ActionDownloadTask(Context context, ActionItem item, Object intent, String tail, int subitems,
			ActionDialogParams params, Object layout, Object layoutParams) {
		this.context = context;
		this.item = item;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			// 不带尺寸时 buildImageUrl 只把网址补全为服务器网址。
			String url = DataLoader.buildImageUrl(context, item.sourceId, 0, 0);
			File file = new File(context.getFilesDir(), Uri.parse(url).getLastPathSegment());
			HttpHelper.download(context, url, file);
			return context.getString(R.string.download_saved, file.getPath());
		} catch (Exception e) {
			e.printStackTrace();
			return context.getString(R.string.download_failed, e.getMessage());
		}
	}

	@Override
	protected void onPostExecute(Object message) {
		ActionDispatcher.postMessage((Activity) context, (String) message, null);
	}
}

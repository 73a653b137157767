/*
 * doInBackground rewrites the url with DataLoader.buildImageUrl, passing 0 and 0, then downloads
 * it with HttpHelper.downloadBitmap. onPostExecute runs on the UI thread and wraps the bitmap in a
 * BitmapDrawable tied to the activity's resources for the view background.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * 下载网址的图片，设为视图的背景。
 */
public final class UrlLoadTask extends AsyncTask {
	private final Activity activity;
	private final View view;
	private final String url;

	public UrlLoadTask(Activity activity, View view, String url) {
		this.activity = activity;
		this.view = view;
		this.url = url;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			return HttpHelper.downloadBitmap(activity, DataLoader.buildImageUrl(activity, url, 0, 0));
		} catch (Exception e) {
			DataLoader.log("UrlLoadTask", url + ": " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object bitmap) {
		if (bitmap != null)
			view.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) bitmap));
	}
}

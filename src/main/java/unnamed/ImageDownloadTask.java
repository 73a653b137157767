/*
 * Background task that downloads the image being viewed and re-encodes it as PNG. It saves the
 * file in the app's external Pictures directory under a hashed name. On the UI thread it then
 * shows either the saved path or a failure message.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;
import cn.ralrotra.client2056251.ImageViewerActivity;
import cn.ralrotra.client2056251.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 下载正在浏览的图片，存到应用的图片目录，并提示存放位置。
 */
public final class ImageDownloadTask extends AsyncTask {
	private ImageViewerActivity activity;
	private String url;

	public ImageDownloadTask(ImageViewerActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			// This address, from DataLoader.buildImageUrl with both size arguments 0, is both what
			// is fetched and what is hashed for the file name.
			String address = DataLoader.buildImageUrl(activity, url, 0, 0);
			// If the data is not an image, downloadBitmap returns null and bitmapToBytes fails;
			// the catch below turns that into a null result.
			byte[] png = DisplayUtil.bitmapToBytes(HttpHelper.downloadBitmap(activity, address), true);
			File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
					DisplayUtil.hash(address) + ".png");
			FileOutputStream out = new FileOutputStream(file);
			out.write(png);
			out.close();
			// A non-null path is the only signal of success that onPostExecute receives.
			return file.getPath();
		} catch (Exception e) {
			DataLoader.log("ImageDownloadTask", e.toString());
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object path) {
		// A null path selects the failure text; otherwise the saved path is appended to the
		// success text.
		Toast.makeText(activity, path == null ? activity.getString(R.string.image_save_failed)
				: activity.getString(R.string.image_saved) + path, Toast.LENGTH_LONG).show();
	}
}

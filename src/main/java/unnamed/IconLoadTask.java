/*
 * Loads one icon bitmap off the main thread and, on success, shows it in the given ImageView and
 * makes that view run the first action item when clicked. The bitmap is read from an app-private
 * cache file named from a hash of the URL, or on a miss is downloaded, scaled and written to that
 * file as PNG. Whatever the outcome, onPostExecute counts down the activity's icon latch, so
 * anything waiting on it is released even when loading fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client2056251.main;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask {

	final main activity;

	private Context context;

	private ImageView imageView;
	
	ArrayList urls;

	protected final Object doInBackground(Object params[]) {
		return loadBitmap((String[]) params);
	}

	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			imageView.setOnClickListener(new IconClickListener(this));
			main.setIconLoaded(activity, true);
		}
		main.getIconLatch(activity).countDown();
	}

	public IconLoadTask(main activity, Context context,
			ImageView imageView, ArrayList urls) {
		super();
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.urls = urls;
	}

	private Bitmap loadBitmap(String imageUrls[]) {
		Bitmap result;
		try {
			// Only the first URL passed to execute is used.
			String url = imageUrls[0];
			String fileName = (new StringBuilder(
					"ZHUI_ICONCACHE_")).append(
					DisplayUtil.hash(url)).append(
					".png").toString();
			Bitmap bitmap;
			if (activity.getFileStreamPath(fileName).exists()) {
				bitmap = BitmapFactory.decodeFile(activity
						.getFileStreamPath(fileName).getAbsolutePath());
			} else {
				Bitmap downloaded = HttpHelper
						.downloadBitmap(context, url);
				int height = downloaded.getHeight();
				int width = downloaded.getWidth();
				// Scale to 60% of the screen width, keeping the aspect ratio
				int targetWidth = 60 * activity.getWindowManager()
						.getDefaultDisplay().getWidth() / 100;
				// Example: a 480-pixel-wide screen gives targetWidth 288, so a 200x100 download
				// becomes 288x144.
				bitmap = Bitmap.createScaledBitmap(downloaded, targetWidth, targetWidth * height / width, true);
				downloaded.recycle();
				FileOutputStream outputStream = activity
						.openFileOutput(fileName, 0);
				bitmap.compress(Bitmap.CompressFormat.PNG, 90,
						outputStream);
				outputStream.close();
			}
			result = bitmap;
		} catch (Exception exception) {
			exception.printStackTrace();
			result = null;
		}
		return result;
	}

}

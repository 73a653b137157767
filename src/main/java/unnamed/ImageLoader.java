/*
 * Loads images into ImageViews off the UI thread. A static LruCache shared by all instances holds
 * up to 64 bitmaps, counting each entry as one. A weak map records the last URL each view asked
 * for, and a finished LoadTask caches its bitmap but shows it only if the view is still waiting
 * for that URL. The weak keys let discarded views be garbage-collected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 异步图片加载器，下载过的图片留在内存缓存里。
 */
public final class ImageLoader {
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(64);
	private static final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();

	/**
	 * 把网址的图片显示到 imageView。placeholder 为 Drawable 时加载期间先显示它；extension 不为空且网址没有
	 * 扩展名时补上；mode 为 1 且宽高大于 0 时把图片缩放到该尺寸。
	 */
	public void loadImage(Context context, String url, ImageView imageView, Object placeholder, int width,
			int height, String extension, int mode) {
		// The URL is first rewritten by DataLoader.buildImageUrl with both size arguments 0; the
		// cache is keyed on the result.
		url = DataLoader.buildImageUrl(context, url, 0, 0);
		// An empty address leaves the view untouched, without even the placeholder.
		if (url.equals(""))
			return;
		// An extension is added only when no '.' follows the last '/'. For example, ".../img/123"
		// with "jpg" becomes ".../img/123.jpg", while ".../a.png" is unchanged.
		if (extension != null && url.lastIndexOf('.') <= url.lastIndexOf('/'))
			url += "." + extension;
		// On a hit, the view's pending entry is removed so that an older task still running for
		// this view cannot overwrite the cached image.
		Bitmap cached = cache.get(url);
		if (cached != null) {
			pending.remove(imageView);
			imageView.setImageBitmap(cached);
			return;
		}
		if (placeholder instanceof Drawable)
			imageView.setImageDrawable((Drawable) placeholder);
		pending.put(imageView, url);
		// Size is passed only in mode 1; otherwise 0 and 0 mean the task does no scaling. Each
		// call that misses the cache starts its own download, even for a URL already being
		// fetched.
		new LoadTask(context, url, imageView, mode == 1 ? width : 0, mode == 1 ? height : 0).execute();
	}

	/**
	 * Background download for one view and URL, which writes its result into the shared cache and
	 * map.
	 */
	private static final class LoadTask extends AsyncTask<Object, Object, Bitmap> {
		private final Context context;
		private final String url;
		private final ImageView imageView;
		private final int width;
		private final int height;

		LoadTask(Context context, String url, ImageView imageView, int width, int height) {
			this.context = context;
			this.url = url;
			this.imageView = imageView;
			this.width = width;
			this.height = height;
		}

		@Override
		protected Bitmap doInBackground(Object... params) {
			try {
				Bitmap bitmap = HttpHelper.downloadBitmap(context, url);
				// Scaling needs both dimensions above 0, and a null (non-image) result is passed
				// through unscaled.
				if (bitmap != null && width > 0 && height > 0)
					bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
				return bitmap;
			} catch (Exception e) {
				DataLoader.log("ImageLoader", url + ": " + e);
				// On failure the view keeps its placeholder, because onPostExecute ignores null.
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap == null)
				return;
			// The bitmap is cached even when the view has moved on, so a later request for the URL
			// hits the cache.
			cache.put(url, bitmap);
			// 列表行被复用后，只有仍在等这个网址的图片框才显示它。
			if (url.equals(pending.get(imageView))) {
				pending.remove(imageView);
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}

/*
 * Long-press handler for a WebView. When the press lands on an image, it offers a single "view
 * image" choice that opens the image viewer. Through an activity when one was given, otherwise
 * through the plain context.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import cn.ralrotra.client2056251.R;

/**
 * 长按网页里的图片时提供“查看图片”，在图片浏览界面打开它。
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
	private Context context;
	private Activity activity;

	/** 所在的界面：从这个界面打开图片浏览。 */
	public ImageLongClickListener(Activity activity) {
		// Both fields point to the same object, so activity is non-null only with this
		// constructor.
		this.context = this.activity = activity;
	}

	/** 只知道上下文的视图（内置浏览器）：从上下文打开图片浏览。 */
	public ImageLongClickListener(Context context) {
		// activity stays null, so the click goes through ImageViewerContextListener.
		this.context = context;
	}

	@Override
	public boolean onLongClick(View view) {
		// The cast means this listener must only be attached to a WebView.
		WebView.HitTestResult hit = ((WebView) view).getHitTestResult();
		// Only plain images and images inside links qualify. Returning false otherwise lets the
		// WebView's default long-press handling run.
		if (hit == null || hit.getType() != WebView.HitTestResult.IMAGE_TYPE
				&& hit.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
			return false;
		// The hit result's extra, the image URL, is handed to whichever viewer listener fits the
		// constructor used.
		new AlertDialog.Builder(context).setItems(new String[] { context.getString(R.string.view_image) },
				activity != null ? new ImageViewerActivityListener(activity, hit.getExtra())
						: new ImageViewerContextListener(context, hit.getExtra())).show();
		// Returning true consumes the long press so no other handler acts on it.
		return true;
	}
}

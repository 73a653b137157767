/*
 * Dialog button handler that opens ImageViewerActivity from the stored activity, passing the
 * resource id as the SourceID extra. The dialog and button index are ignored, so every button
 * wired to it behaves the same.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2056251.ImageViewerActivity;

/**
 * ImageViewerActivity的监听器。
 */
final class ImageViewerActivityListener implements DialogInterface.OnClickListener {
	/**
	 * 构造函数。
	 * 
	 * @param activity
	 *            Activity对象。
	 * @param sourceId
	 *            资源ID。
	 */
	ImageViewerActivityListener(Activity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		// The id is passed exactly as given at construction, with no check for null or empty.
		intent.putExtra("SourceID", sourceId);
		activity.startActivity(intent);
	}

	/**
	 * 资源ID。
	 */
	private String sourceId;

	/**
	 * 上下文对象。
	 */
	private Activity activity;

}

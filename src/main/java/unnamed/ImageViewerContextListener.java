/*
 * Dialog button handler that opens ImageViewerActivity from the stored Context, putting the
 * resource id in the SourceID extra. Both the dialog and the pressed button index are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2056251.ImageViewerActivity;

/**
 * ImageViewerActivity的监听器。
 */
final class ImageViewerContextListener implements DialogInterface.OnClickListener {
	/**
	 * 构造函数。
	 * 
	 * @param context
	 *            上下文对象。
	 * @param sourceId
	 *            资源ID。
	 */
	ImageViewerContextListener(Context context, String sourceId) {
		this.context = context;
		this.sourceId = sourceId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, ImageViewerActivity.class);
		intent.putExtra("SourceID", sourceId);
		// The activity is started through the Context held here rather than through an Activity,
		// unlike the Activity-based listener.
		context.startActivity(intent);
	}

	/**
	 * 资源ID。
	 */
	private String sourceId;

	/**
	 * 上下文对象。
	 */
	private Context context;

}

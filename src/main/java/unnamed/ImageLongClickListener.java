package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import cn.ralrotra.client2056251.R;

/**
 * 长按网页里的图片时提供“查看图片”，在图片浏览界面打开它。
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
	private Activity activity;

	public ImageLongClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View view) {
		WebView.HitTestResult hit = ((WebView) view).getHitTestResult();
		if (hit == null || hit.getType() != WebView.HitTestResult.IMAGE_TYPE
				&& hit.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
			return false;
		new AlertDialog.Builder(activity).setItems(new String[] { activity.getString(R.string.view_image) },
				new ImageViewerActivityListener(activity, hit.getExtra())).show();
		return true;
	}
}

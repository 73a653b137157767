/*
 * Dialog-themed activity showing the image for the "SourceID" extra in a 240 dp square. A tap goes
 * to ImageViewDialogClickListener, which reads the id back through the static getSourceId.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import unnamed.DisplayUtil;
import unnamed.ImageLoader;
import unnamed.ImageViewDialogClickListener;

/**
 * 以对话框显示 "SourceID" 的小图，点图打开图片浏览。
 */
public final class ImageViewDialogActivity extends Activity {
	private String sourceId;
	public static String getSourceId(ImageViewDialogActivity imageViewDialogActivity) {
		return imageViewDialogActivity.sourceId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate to take effect on the window.
		setTheme(android.R.style.Theme_Dialog);
		super.onCreate(savedInstanceState);
		sourceId = getIntent().getStringExtra("SourceID");
		ImageView image = new ImageView(this);
		// Converted to pixels so the square is the same physical size on every screen density.
		int size = DisplayUtil.dpToPx(this, 240);
		setContentView(image, new ViewGroup.LayoutParams(size, size));
		new ImageLoader().loadImage(this, sourceId, image, null, 0, 0, null, 0);
		image.setOnClickListener(new ImageViewDialogClickListener(this));
	}
}

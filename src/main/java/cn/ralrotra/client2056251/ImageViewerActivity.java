package cn.ralrotra.client2056251;

import android.app.Activity;
import unnamed.ViewerControls;

public class ImageViewerActivity extends Activity {
	private String sourceId;
	public ViewerControls controls;
	public static String getSourceId(ImageViewerActivity imageViewerActivity) {
		return imageViewerActivity.sourceId;
	}
}

package cn.ralrotra.client2056251;

import android.app.Activity;

public class ImageViewDialogActivity extends Activity {
	private String sourceId;
	public static String getSourceId(ImageViewDialogActivity imageViewDialogActivity) {
		return imageViewDialogActivity.sourceId;
	}
}

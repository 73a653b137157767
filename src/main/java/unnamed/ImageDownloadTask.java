package unnamed;

import android.os.AsyncTask;
import cn.ralrotra.client2056251.ImageViewerActivity;

public class ImageDownloadTask extends AsyncTask {
	public ImageDownloadTask(ImageViewerActivity imageViewerActivity0, String string1) {
		throw new UnsupportedOperationException();
	}
	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}

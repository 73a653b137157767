/*
 * A click starts ImageDownloadTask for the source id held by the adapter's ImageViewerActivity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.ImageViewerActivity;

final class OpenImageClickListener
  implements View.OnClickListener
{
  private ImageGridAdapter adapter;

  OpenImageClickListener(ImageGridAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
	  new ImageDownloadTask(adapter.activity, ImageViewerActivity.getSourceId(adapter.activity)).execute();
  }
}

/*
 * Closes the image viewer: a click finishes the ImageViewerActivity given to the constructor.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.ImageViewerActivity;

public final class CloseClickListener
  implements View.OnClickListener
{
  private ImageViewerActivity activity;

  public CloseClickListener(ImageViewerActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
	activity.finish();
  }
}

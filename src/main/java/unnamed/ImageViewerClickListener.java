/*
 * Each click shows or hides the viewer's controls by calling toggle on the activity's controls.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.ImageViewerActivity;

public final class ImageViewerClickListener
  implements View.OnClickListener
{
  private ImageViewerActivity activity;

  public ImageViewerClickListener(ImageViewerActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
	  activity.controls.toggle();
  }
}

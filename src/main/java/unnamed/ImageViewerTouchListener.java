/*
 * Every touch event shows the viewer controls, and returning false lets the view still handle the
 * event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.ImageViewerActivity;

public final class ImageViewerTouchListener
  implements View.OnTouchListener
{
  private ImageViewerActivity activity;

  public ImageViewerTouchListener(ImageViewerActivity activity)
  {
    this.activity = activity;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
	activity.controls.show();
    return false;
  }
}

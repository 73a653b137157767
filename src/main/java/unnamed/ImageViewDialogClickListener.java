/*
 * Switches from the dialog to the full viewer: a click opens ImageViewerActivity for the same
 * source id, then finishes the dialog so that Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.ImageViewDialogActivity;
import cn.ralrotra.client2056251.ImageViewerActivity;

public final class ImageViewDialogClickListener
  implements View.OnClickListener
{
  private ImageViewDialogActivity activity;

  public ImageViewDialogClickListener(ImageViewDialogActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(activity, ImageViewerActivity.class);
    intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(ImageViewDialogClickListener.this.activity));
    activity.startActivity(intent);
    activity.finish();
  }
}

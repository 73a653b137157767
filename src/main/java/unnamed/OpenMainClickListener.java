/*
 * A click brings main to the front. CLEAR_TOP finishes activities above an existing main, and
 * SINGLE_TOP delivers the intent to it instead of creating a new instance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.main;

final class OpenMainClickListener
  implements View.OnClickListener
{
  private ImageGridAdapter adapter;

  OpenMainClickListener(ImageGridAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(adapter.context, main.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    adapter.context.startActivity(intent);
  }
}

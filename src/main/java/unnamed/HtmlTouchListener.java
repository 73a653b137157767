/*
 * Touching the HTML page brings the top and bottom bars back when auto-hide is on and the restore
 * view is showing. On a down or up event it also gives the touched view focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.HtmlModeActivity;

public final class HtmlTouchListener
  implements View.OnTouchListener
{
  private HtmlModeActivity activity;

  public HtmlTouchListener(HtmlModeActivity activity)
  {
    this.activity = activity;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
	  // The restore runs only while the restore view is visible, so touches with the bars already
	  // showing change nothing.
	  if(activity.options.autoHideBars && HtmlModeActivity.getRestoreView(activity).getVisibility() == View.VISIBLE){
  		HtmlModeActivity.getRestoreView(activity).setVisibility(View.GONE);
  		HtmlModeActivity.getTopBar(activity).setVisibility(View.VISIBLE);
  		HtmlModeActivity.getBottomBar(activity).setVisibility(View.VISIBLE);
  	}
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_UP:
      // Taking focus on a tap lets the view receive keyboard input afterwards.
      if (!view.hasFocus())
        view.requestFocus();
      break;
    }
    // Returning false leaves the touch to the view's own handling, such as scrolling.
    return false;
  }
}

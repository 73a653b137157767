package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2056251.HtmlModeActivity;

public final class HtmlTouchListener
  implements View.OnTouchListener
{
  private HtmlModeActivity activity;

  public HtmlTouchListener(HtmlModeActivity paramHtmlModeActivity)
  {
    activity = paramHtmlModeActivity;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
	  if(activity.options.autoHideBars && HtmlModeActivity.getRestoreView(activity).getVisibility() == View.VISIBLE){
  		HtmlModeActivity.getRestoreView(activity).setVisibility(View.GONE);
  		HtmlModeActivity.getTopBar(activity).setVisibility(View.VISIBLE);
  		HtmlModeActivity.getBottomBar(activity).setVisibility(View.VISIBLE);
  	}
    switch (paramMotionEvent.getAction())
    {
    case MotionEvent.ACTION_DOWN:
    case MotionEvent.ACTION_UP:
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    }
    return false;
  }
}

/*
 * Shows page load errors in ImageViewerActivity as a long toast: a string resource, a colon, then
 * the description the WebView gave. onPageFinished only calls the base class.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client2056251.ImageViewerActivity;

public final class ImageViewerWebClient extends WebViewClient
{
  private ImageViewerActivity activity;

  public ImageViewerWebClient(ImageViewerActivity activity)
  {
    this.activity = activity;
  }

  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
	Toast.makeText(activity, activity.getString(2131165250) + ": " + description, Toast.LENGTH_LONG).show();
  }

  public final void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
  }
}

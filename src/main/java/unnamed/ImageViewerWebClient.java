package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client2056251.ImageViewerActivity;

public final class ImageViewerWebClient extends WebViewClient
{
  private ImageViewerActivity activity;

  public ImageViewerWebClient(ImageViewerActivity t)
  {
    activity = t;
  }

  public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
	Toast.makeText(activity, activity.getString(2131165250) + ": " + paramString1, Toast.LENGTH_LONG).show();
  }

  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    super.onPageFinished(paramWebView, paramString);
  }
}

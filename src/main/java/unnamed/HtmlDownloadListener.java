/*
 * When the page in HtmlModeActivity starts a download, asks for confirmation in a dialog instead
 * of downloading at once. The positive button passes the URL to DownloadConfirmListener and the
 * negative button goes to DownloadCancelListener. The user agent, disposition, mime type and
 * length are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2056251.HtmlModeActivity;

public final class HtmlDownloadListener
  implements DownloadListener
{
  /**
   * Package-visible; the button listeners receive this object and can reach the activity through
   * it.
   */
  final HtmlModeActivity activity;

  public HtmlDownloadListener(HtmlModeActivity activity)
  {
    this.activity = activity;
  }

  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    new AlertDialog.Builder(HtmlDownloadListener.this.activity).setIcon(2130837615).setTitle(2131165219).setMessage(2131165362).setPositiveButton(2131165216, new DownloadConfirmListener(this, url)).setNegativeButton(2131165217, new DownloadCancelListener(this)).show();
  }
}

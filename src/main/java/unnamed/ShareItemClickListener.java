/*
 * Starts a share when a target row is tapped. Targets of type 1 or 2 are refused with a message
 * when wxApi exists and reports its app as not installed. Otherwise a cancelable spinner dialog is
 * stored on the activity and shown, and a ShareRunnable does the network work on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2056251.MyApplication;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.ShareActivity;

public final class ShareItemClickListener implements
        AdapterView.OnItemClickListener
{
    final ShareActivity activity;

    public ShareItemClickListener(ShareActivity activity)
    {

        super();
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position,
            long id)
    {
        // When wxApi is null this check is skipped and the share goes ahead.
        if ((ShareActivity.getItems(activity).get(position).type == 1 || ShareActivity.getItems(activity).get(position).type == 2)
                && MyApplication.wxApi != null
                && !MyApplication.wxApi.isWXAppInstalled())
        {
            ShareActivity.showMessage(activity, activity, activity.getString(R.string.share_wx_noinstall));
            return;
        }
        // The dialog is created and stored before the thread starts, so ShareRunnable can dismiss
        // it after success or an exception.
        ShareActivity.setProgressDialog(activity, new ProgressDialog(activity));
        ShareActivity.getProgressDialog(activity).setCancelable(true);
        ShareActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
        ShareActivity.getProgressDialog(activity).setMessage(
                activity.getString(R.string.share_loading));
        ShareActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        ShareActivity.getProgressDialog(activity).show();
        new Thread(new ShareRunnable(this, position)).start();
    }
}

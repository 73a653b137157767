/*
 * Handles a tap on a payment row according to its item code. Code 1 first scans the installed
 * packages for a fixed package name. If that package is absent, it shows a progress dialog and
 * starts a download thread that writes to a temp file in the cache directory; if it is present, it
 * starts a PayTask with the activity's order info. Code 2 shows a progress dialog on the activity
 * and starts a PayTask directly. Other codes do nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.view.View;

import cn.ralrotra.client2056251.PaylistActivity;
import cn.ralrotra.client2056251.R;

import java.util.List;

final class PaylistItemClickListener implements View.OnClickListener
{
    private PaylistAdapter adapter;
    /**
     * Row index fixed when the row view was built; it indexes adapter.items on every click.
     */
    private int            position;

    PaylistItemClickListener(PaylistAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v)
    {
        switch (((PayItem) adapter.items.get(position)).code)
        {
            case 1:
                PayHelper helper = new PayHelper(adapter.activity);
                int installed = 0;
                // Flags 0 requests only basic package info for every installed package.
                List<PackageInfo> installedPackages = helper.context
                        .getPackageManager().getInstalledPackages(0);
                int i = 0;
                while (true)
                {
                    if (i >= installedPackages.size())
                        break;
                    // The match ignores case, and the loop stops at the first hit with installed
                    // set to 1.
                    if (installedPackages.get(i).packageName
                            .equalsIgnoreCase("com.alipay.android.app"))
                    {
                        installed = 1;
                        break;
                    }
                    i++;
                }
                if (installed == 0)
                {
                    String aliTempFile = helper.context.getCacheDir()
                            .getAbsolutePath() + "/temp.apk";
                    // The dialog is stored in helper.progressDialog, and the download runs on its
                    // own thread with the helper and the temp path.
                    helper.progressDialog = DataLoader
                            .showProgressDialog(helper.context, null, helper.context.getString(R.string.PaylistActivity_48), false);
                    new Thread(new DownloadRunnable(helper, aliTempFile)).start();
                }
                // Payment starts here only when the package was found; the download branch starts
                // no PayTask.
                if (installed != 0)
                    new PayTask(adapter.activity, adapter.activity.orderInfo,
                            adapter.context, ((PayItem) adapter.items.get(position)).code).execute();
                break;
            case 2:
                PaylistActivity.setProgressDialog(adapter.activity, ProgressDialog.show(
                        adapter.activity, "", adapter.activity.getString(R.string.PaylistActivity_52)));
                new PayTask(adapter.activity, adapter.activity.orderInfo,
                        adapter.context, ((PayItem) adapter.items.get(position)).code
                ).execute();
                break;
            default:
                break;
        }
    }
}

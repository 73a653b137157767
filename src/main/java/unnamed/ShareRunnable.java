/*
 * Runs one share request off the UI thread, guarded by the activity's sharing flag. A run that
 * finds the flag set does nothing. Otherwise it sets the flag, sends the action item, title, share
 * type, image URL and description to the share2aiidnew endpoint, and keeps the parsed ActionGroup
 * on the activity. On success it opens BaseActivity with that group, dismisses the dialog and
 * finishes. A failed result clears the flag and posts ShareSuccessRunnable, and an exception
 * dismisses the dialog, clears the flag and posts ShareErrorRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.ShareActivity;

import java.net.URLEncoder;

final class ShareRunnable implements Runnable
{
    private int                  position;
    final ShareItemClickListener parent;

    ShareRunnable(ShareItemClickListener parent, int position)
    {
        super();
        this.parent = parent;
        this.position = position;
    }

    public final void run()
    {
        try
        {
            if (!ShareActivity.isSharing(parent.activity))
            {
                ShareActivity.setSharing(parent.activity, true);
                ShareActivity activity = this.parent.activity;
                Context context = this.parent.activity.getBaseContext();
                String actionItem = ShareActivity.getActionItem(parent.activity).toParamString();
                String title = ShareActivity.getShareTitle(parent.activity);
                int shareType = ShareActivity.getItems(this.parent.activity).get(position).type;
                String imgUrl = ShareActivity.getImageUrl(parent.activity);
                String description = ShareActivity.getDescription(parent.activity);
                String divId = "";
                // All free-text values are URL-encoded; shareType is an int and goes into the URL
                // as its decimal digits.
                String urlStr = AppConfig.getServerUrl(context, divId)
                        + "/content/share2aiidnew." + AppConfig.extension
                        + "?ActionItem="
                        + URLEncoder.encode(actionItem)
                        + "&title=" + URLEncoder.encode(title) + "&sharetype="
                        + shareType + "&imgurl=" + URLEncoder.encode(imgUrl)
                        + "&description="
                        + URLEncoder.encode(description)
                        + AppConfig.getAuthParams(context);
                String m_res = HttpHelper.request(context, urlStr, 0, true, false);
                ActionGroup ag = new ActionGroup(m_res);
                ShareActivity.setActionGroup(activity, ag);
                if (ShareActivity.getActionGroup(parent.activity).result.success)
                {
                    Intent intent = new Intent(this.parent.activity
                            .getBaseContext(), BaseActivity.class);
                    // A new ActionItem of type 3 is sent as the ActionItem extra, together with
                    // the parsed group and the share type of the tapped row.
                    ActionItem ai = new ActionItem();
                    ai.type = 3;
                    intent.putExtra("ActionItem", ai);
                    intent.putExtra("ApiFormShowList", ShareActivity.getActionGroup(parent.activity));
                    intent.putExtra("ShareType", ShareActivity.getItems(this.parent.activity).get(position).type);
                    this.parent.activity.startActivity(intent);
                    ShareActivity.getProgressDialog(this.parent.activity).dismiss();
                    this.parent.activity.finish();
                }
                else
                {
                    // The flag is cleared, so a later tap can share again, and the server message
                    // is shown through the handler.
                    ShareActivity.setSharing(parent.activity, false);
                    ShareActivity.getHandler(parent.activity).post(new ShareSuccessRunnable(this));
                }
            }
        }
        catch (Exception e)
        {
            // The flag is reset on this path as well, so a thrown request does not block later
            // shares.
            ShareActivity.getProgressDialog(parent.activity).dismiss();
            ShareActivity.setSharing(parent.activity, false);
            // The UI message is posted to the handler rather than shown on this worker thread.
            ShareActivity.getHandler(parent.activity).post(new ShareErrorRunnable(this, e));

            e.printStackTrace();
        }
    }
}

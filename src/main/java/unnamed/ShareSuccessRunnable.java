/*
 * Posted by ShareRunnable when the parsed ActionGroup is not successful; it shows that group's
 * result message through ShareActivity.showMessage.
 */
package unnamed;

import cn.ralrotra.client2056251.ShareActivity;

final class ShareSuccessRunnable implements Runnable
{
    private ShareRunnable parent;

    ShareSuccessRunnable(ShareRunnable parent)
    {
        super();
        this.parent = parent;
    }

    public final void run()
    {
        ShareActivity.showMessage(this.parent.parent.activity, this.parent.parent.activity,
                ShareActivity.getActionGroup(this.parent.parent.activity).result.message);
    }
}

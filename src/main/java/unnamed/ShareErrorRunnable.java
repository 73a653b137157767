/*
 * Posted to the share activity's handler when the share request throws; it shows the exception
 * message through ShareActivity.showMessage, passing the activity as both arguments.
 */
package unnamed;

import cn.ralrotra.client2056251.ShareActivity;

final class ShareErrorRunnable implements Runnable
{
    private ShareRunnable parent;
    private Exception     exception;

    ShareErrorRunnable(ShareRunnable parent, Exception exception)
    {
        super();
        this.parent = parent;
        this.exception = exception;
    }

    public final void run()
    {
        ShareActivity.showMessage(this.parent.parent.activity, this.parent.parent.activity,
                exception.getMessage());
    }
}

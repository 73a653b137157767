/*
 * Dialog click handler for the share screen; onClick is empty and the activity argument is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.ShareActivity;

public final class ShareDialogListener implements
        DialogInterface.OnClickListener
{
    public ShareDialogListener(ShareActivity context)
    {
        super();
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    }
}

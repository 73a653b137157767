/*
 * Dialog button handler that sets the PhoneGap activity's result to RESULT_OK and asks the
 * application to exit. It then ends the process with System.exit(0), so no code after this click
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client2056251.MyApplication;
import cn.ralrotra.client2056251.PhoneGap;

public final class PhoneGapExitListener implements DialogInterface.OnClickListener
{
    private PhoneGap gap;
    
    public PhoneGapExitListener(PhoneGap gap)
    {
        super();
        this.gap = gap;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        gap.setResult(Activity.RESULT_OK);
        MyApplication.instance.exit();
        System.exit(0);
    }
}

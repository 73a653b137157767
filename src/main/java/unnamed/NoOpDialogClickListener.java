package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.BaseActivity;

/**
 * A dialog button listener that does nothing; the activity argument is ignored, so a button using
 * it only closes the dialog as AlertDialog buttons do by default.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
	
	public NoOpDialogClickListener(BaseActivity activity){}
	
	public final void onClick(DialogInterface dialo, int i) {}
}

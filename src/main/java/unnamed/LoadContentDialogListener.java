/*
 * On a dialog click, logs a step marker, marks the owning main activity as loading content and
 * then runs its load-content runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2056251.main;

final class LoadContentDialogListener implements DialogInterface.OnClickListener {

    private LoginHolder holder;

    LoadContentDialogListener(LoginHolder holder) {
        this.holder = holder;
    }

	public final void onClick(DialogInterface dialog, int i) {
		DataLoader.log("loadContent Start 4");
		main.setLoadingContent(this.holder.owner.activity, true);
		(new Thread(main.getLoadContentRunnable(this.holder.owner.activity))).start();
	}

}

package unnamed;

import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2056251.view.ActionView;

public final class ClearImageClickListener implements View.OnClickListener {

	private ActionView actionView;

	public ClearImageClickListener(ActionView actionview) {
		this.actionView = actionview;
	}

	public final void onClick(View view) {
		// Clears the chosen file, then shows the select button (0 is VISIBLE) and hides the
		// preview (8 is GONE).
		ActionView.setSelectedFileUri(actionView, (Uri) null);
		ActionView.getSelectFileButton(actionView).setVisibility(0);
		ActionView.getSelectedFileView(actionView).setVisibility(8);
	}

}

package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.ActionView;

public final class ClearImageClickListener implements View.OnClickListener {

	private ActionView actionView;

	public ClearImageClickListener(ActionView actionView) {
		this.actionView = actionView;
	}

	public final void onClick(View view) {
		// Clears the chosen file, then shows the select button and hides the preview.
		ActionView.setSelectedFileUri(actionView, null);
		ActionView.getSelectFileButton(actionView).setVisibility(View.VISIBLE);
		ActionView.getSelectedFileView(actionView).setVisibility(View.GONE);
	}

}

/*
 * On click, forgets the chosen photo URI, empties the media layout's thumbnail and hides its
 * remove button, so the preview goes back to its empty state.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2056251.view.ActionView;

public final class ClearPreviewClickListener implements View.OnClickListener {
	
	private ActionView actionView;

    public ClearPreviewClickListener(ActionView actionView) {
        super();
        this.actionView = actionView;
    }

	public final void onClick(View view) {
		ActionView.setPhotoUri(actionView, null);
		ActionView.getMediaLayout(actionView).thumbnail
				.setImageBitmap(null);
		ActionView.getMediaLayout(actionView).removeButton
				.setVisibility(View.GONE);
	}

}

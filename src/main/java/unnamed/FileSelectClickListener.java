/*
 * On click, opens FileListActivity with isExtends set to true and asks for its result under
 * request code 3, which is delivered back to the ActionView's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2056251.FileListActivity;
import cn.ralrotra.client2056251.view.ActionView;

public final class FileSelectClickListener implements View.OnClickListener {
	
	private ActionView actionView;

	public FileSelectClickListener(ActionView actionView) {
		super();
		this.actionView = actionView;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(view.getContext(),
				FileListActivity.class);
		intent.putExtra("isExtends", true);
		ActionView.getActivity(actionView).startActivityForResult(intent, 3);
	}

}

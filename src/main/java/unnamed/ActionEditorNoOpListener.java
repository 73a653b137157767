/*
 * An editor-action listener that always returns false, so the text view still does its default
 * handling of the action.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionEditorNoOpListener implements TextView.OnEditorActionListener {
	
    public ActionEditorNoOpListener(ActionView actionView) {
	}

	public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        return false;
    }

}

/*
 * An editor-action listener that always returns false, leaving the action to the text view's own
 * default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client2056251.view.ActionView;

public final class TagEditorNoOpListener implements TextView.OnEditorActionListener {

    public TagEditorNoOpListener(ActionView actionView) {
	}

	public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        return false;
    }

}

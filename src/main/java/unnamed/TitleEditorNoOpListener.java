/*
 * An editor-action listener that always returns false, so the text view's default handling of each
 * action still runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client2056251.view.ActionView;

public final class TitleEditorNoOpListener implements TextView.OnEditorActionListener {

    public TitleEditorNoOpListener(ActionView actionView) {
	}

	public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        return false;
    }

}

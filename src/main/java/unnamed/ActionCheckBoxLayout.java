/*
 * A LinearLayout that inflates a fixed layout resource into itself and keeps the check box found
 * there in a public field for callers.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionCheckBoxLayout extends LinearLayout {
	
	public CheckBox checkBox;
	
	public ActionCheckBoxLayout(ActionView actionView, Context context) {
		super(context);
		inflate(context, 2130903041, this);
		checkBox = (CheckBox) findViewById(2131296265);
	}

}

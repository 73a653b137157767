/*
 * Form row inflated from module_item_input. It exposes its EditText and label TextView as public
 * fields, so callers can set the label and read the typed value.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;

public final class InputRowLayout extends LinearLayout {
	public EditText editText;
	public TextView label;
	public InputRowLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.module_item_input, this);
		this.editText = (EditText)findViewById(R.id.input);
		this.label = (TextView)findViewById(R.id.label);
	}
}

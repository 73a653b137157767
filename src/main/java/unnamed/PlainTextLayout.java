/*
 * Inflates module_layout_text and publishes its FrameTextView as textView with no styling applied.
 * The ModulePageLayout argument is unused.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.FrameTextView;
import cn.ralrotra.client2056251.component.ModulePageLayout;

public final class PlainTextLayout extends LinearLayout {
	public FrameTextView textView;
	public PlainTextLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.module_layout_text, this);
		this.textView = (FrameTextView)findViewById(R.id.moduleText);
	}
}

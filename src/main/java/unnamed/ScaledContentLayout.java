/*
 * Inflates a layout looked up by name into itself and sizes the result to the page width, with a
 * height of five eighths of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.component.ModulePageLayout;

public final class ScaledContentLayout extends LinearLayout {
	public View contentView;
	public ScaledContentLayout(ModulePageLayout layout, Context context, String layoutName) {
		super(context);
		int id = DisplayUtil.getLayoutId(context, layoutName);
		// With this layout as the root, inflate returns the root itself, so contentView refers to
		// this layout.
		this.contentView = inflate(context, id, this);
		// Integer maths truncates: a page width of 640 gives a height of 400, and 641 gives 400 as
		// well.
		LayoutParams layoutParams = new LinearLayout.LayoutParams(ModulePageLayout.getPageWidth(layout), ModulePageLayout.getPageWidth(layout)*5/8);
		this.contentView.setLayoutParams(layoutParams);
	}
}

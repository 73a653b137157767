/*
 * Card-style container that inflates module_layout_frame and keeps its FrameImageView in imageView
 * for callers to fill. The page layout parameter goes unused.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.FrameImageView;
import cn.ralrotra.client2056251.component.ModulePageLayout;

public final class FrameImageLayout extends LinearLayout {
	public FrameImageView imageView;
	public FrameImageLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.module_layout_frame, this);
		imageView = (FrameImageView)findViewById(R.id.moduleFrameImage);
	}
}

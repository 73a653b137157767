/*
 * Inflates module_layout_frame into itself and exposes the FrameImageView it contains through the
 * public imageView field. The ModulePageLayout argument is accepted but not used.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.FrameImageView;
import cn.ralrotra.client2056251.component.ModulePageLayout;

public final class FrameImageCardLayout extends LinearLayout{
	public FrameImageView imageView;
	public FrameImageCardLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.module_layout_frame, this);
		this.imageView = (FrameImageView)this.findViewById(R.id.moduleFrameImage);
	}
}

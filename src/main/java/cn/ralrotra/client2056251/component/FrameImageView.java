/*
 * An image that fills the width and keeps its aspect ratio, with a caption strip laid over its
 * bottom edge. Both children are public final so module code can set the picture, text and click
 * handlers directly.
 */
package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 模块大图：随宽度缩放的图片，底部压一行标题。
 */
public class FrameImageView extends FrameLayout {
	public final ImageView image;
	public final TextView caption;

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		image = new ImageView(context);
		// With wrap_content height, adjusting the view bounds makes the height follow the
		// picture's aspect ratio as its width fills the frame.
		image.setAdjustViewBounds(true);
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		caption = new TextView(context);
		caption.setBackgroundColor(0x80000000);
		caption.setTextColor(Color.WHITE);
		// Padding values are raw pixels, not density-scaled.
		caption.setPadding(12, 6, 12, 6);
		// Added after the image, so the caption draws on top of it, pinned to the bottom.
		addView(caption, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}
}

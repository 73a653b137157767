/*
 * Caches the icon and label views of one image-viewer option cell.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 图片浏览选项格子的控件。
 */
public final class ItemViewHolder {
	public ImageView icon;
	public TextView label;

	public ItemViewHolder(ImageGridAdapter adapter) {
	}
}

/*
 * Package-private holder of row widgets; all four fields start null until an adapter assigns them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表行的控件：菜单行用 icon 和 title，商品图片行用 image 和 label。
 */
final class ViewHolder {
	ImageView icon;
	TextView title;
	ImageView image;
	TextView label;

	ViewHolder(ItemListAdapter adapter) {
	}

	ViewHolder(ImageListAdapter adapter, byte kind) {
	}
}

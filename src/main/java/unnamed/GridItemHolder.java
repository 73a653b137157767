/*
 * Caches one tile's image and text views; the adapter argument is not stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 平铺格的控件。
 */
public final class GridItemHolder {
	public GridItemHolder(ModuleGridAdapter adapter) {
	}
	public ImageView imageView;
	public TextView textView;
}

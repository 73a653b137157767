/*
 * Caches the icon and title views of one menu row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 选项列表一行的视图。
 */
public final class MenuViewHolder {
	public MenuViewHolder(MenuAdapter adapter) {
	}
	public ImageView iconView;
	public TextView titleView;
}

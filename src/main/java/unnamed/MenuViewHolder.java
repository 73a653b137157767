package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class MenuViewHolder {
	public MenuViewHolder(MenuAdapter menuAdapter0) {
		throw new UnsupportedOperationException();
	}
	public ImageView iconView;
	public TextView titleView;
}

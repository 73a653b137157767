package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder {
	public ItemViewHolder(ImageGridAdapter imageGridAdapter0) {
		throw new UnsupportedOperationException();
	}
	public ImageView icon;
	public TextView label;
}

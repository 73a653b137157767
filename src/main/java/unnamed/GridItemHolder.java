package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class GridItemHolder {
	public GridItemHolder(ModuleGridAdapter moduleGridAdapter0) {
		throw new UnsupportedOperationException();
	}
	public ImageView imageView;
	public TextView textView;
}

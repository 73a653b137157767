package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ListItemHolder {
	public ListItemHolder(ArticleListAdapter articleListAdapter0, byte byte1) {
		throw new UnsupportedOperationException();
	}
	public TextView description;
	public ImageView image;
	public View indicator;
	public TextView subtitle;
	public TextView title;
}

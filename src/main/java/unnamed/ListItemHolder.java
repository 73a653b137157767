/*
 * Caches the views of one article-list row; neither constructor argument is kept.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 文章列表行的控件。
 */
public final class ListItemHolder {
	public ListItemHolder(ArticleListAdapter adapter, byte unused) {
	}
	public TextView description;
	public ImageView image;
	public View indicator;
	public TextView subtitle;
	public TextView title;
}

/*
 * Holds the icon and text views of one share row; ShareAdapter stores it as the row's tag so it
 * can reuse them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2056251.ShareActivity;

public final class ShareViewHolder
{
    ImageView    iconView;
    TextView     textView;

    ShareViewHolder(ShareActivity activity) {
        super();
    }
}

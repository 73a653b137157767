/*
 * Caches the views of one person-page row, including the nested repost views; neither constructor
 * argument is kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 个人主页列表一行里的控件。
 */
final class PersonItemHolder {
	PersonItemHolder(PersonDetailAdapter adapter, byte unused) {
	}

	ImageView avatar;
	TextView commentCount;
	TextView name;
	ImageView picture;
	RelativeLayout repostContainer;
	TextView repostCount;
	TextView repostName;
	ImageView repostPicture;
	TextView repostText;
	TextView text;
	TextView time;
}

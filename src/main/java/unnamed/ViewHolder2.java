package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewHolder2 {
	public ViewHolder2(PersonDetailAdapter personDetailAdapter0, byte byte1) {
		throw new UnsupportedOperationException();
	}
	public ImageView avatar;
	public TextView commentCount;
	public TextView name;
	public ImageView picture;
	public RelativeLayout repostContainer;
	public TextView repostCount;
	public TextView repostName;
	public ImageView repostPicture;
	public TextView repostText;
	public TextView text;
	public TextView time;
}

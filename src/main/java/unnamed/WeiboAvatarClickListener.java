package unnamed;

import android.view.View;

public class WeiboAvatarClickListener implements View.OnClickListener {
	public WeiboAvatarClickListener(WeiboDetailBinder weiboDetailBinder0, WeiboItem weiboItem1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

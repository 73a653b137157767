package unnamed;

import android.view.View;

public class WeiboLikeClickListener implements View.OnClickListener {
	public WeiboLikeClickListener(WeiboDetailBinder weiboDetailBinder0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

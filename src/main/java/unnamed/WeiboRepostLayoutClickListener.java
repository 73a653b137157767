package unnamed;

import android.view.View;

public class WeiboRepostLayoutClickListener implements View.OnClickListener {
	public WeiboRepostLayoutClickListener(WeiboDetailBinder weiboDetailBinder0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

package unnamed;

import android.view.View;

public class WeiboSourceClickListener implements View.OnClickListener {
	public WeiboSourceClickListener(WeiboDetailBinder weiboDetailBinder0, WeiboItem weiboItem1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

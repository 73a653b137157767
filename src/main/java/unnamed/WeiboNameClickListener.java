package unnamed;

import android.view.View;

public class WeiboNameClickListener implements View.OnClickListener {
	public WeiboNameClickListener(WeiboDetailBinder weiboDetailBinder0, WeiboItem weiboItem1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

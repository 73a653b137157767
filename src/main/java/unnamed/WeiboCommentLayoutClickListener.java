package unnamed;

import android.view.View;

public class WeiboCommentLayoutClickListener implements View.OnClickListener {
	public WeiboCommentLayoutClickListener(WeiboDetailBinder weiboDetailBinder0) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

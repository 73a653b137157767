package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;
import android.text.style.ClickableSpan;
import android.view.View;

public class WeiboClickSpan extends ClickableSpan {
	public WeiboClickSpan(WeiboDetailPageView weiboDetailPageView0, String string1) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}

package cn.ralrotra.client2056251;

import android.app.Activity;
import android.view.View;
import unnamed.HtmlOptions;

public class HtmlModeActivity extends Activity {
	private View bottomBar;
	private View restoreView;
	private View topBar;
	public HtmlOptions options;
	public static View getBottomBar(HtmlModeActivity htmlModeActivity) {
		return htmlModeActivity.bottomBar;
	}
	public static View getRestoreView(HtmlModeActivity htmlModeActivity) {
		return htmlModeActivity.restoreView;
	}
	public static View getTopBar(HtmlModeActivity htmlModeActivity) {
		return htmlModeActivity.topBar;
	}
}

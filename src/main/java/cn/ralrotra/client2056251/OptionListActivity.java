package cn.ralrotra.client2056251;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

public class OptionListActivity extends Activity {
	public Handler handler = new Handler();
	public View listLayout;
	public ListView listView;
	public static void initList(OptionListActivity arg0) {
		throw new UnsupportedOperationException();
	}
}

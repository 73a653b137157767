package cn.ralrotra.client2056251;

import android.widget.ListView;

public class ManageAccountActivity extends BaseActivity {
	public ListView listView;
}

package unnamed;

import cn.ralrotra.client2056251.view.WeiboDetailPageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import cn.ralrotra.client2056251.BaseActivity;
import java.util.ArrayList;

public class WeiboListAdapter extends BaseAdapter {
	public WeiboListAdapter(WeiboDetailPageView weiboDetailPageView0, BaseActivity baseActivity1, ArrayList arrayList2) {
		throw new UnsupportedOperationException();
	}
	public ArrayList items;
	@Override
	public int getCount() {
		throw new UnsupportedOperationException();
	}
	@Override
	public Object getItem(int position) {
		throw new UnsupportedOperationException();
	}
	@Override
	public long getItemId(int position) {
		throw new UnsupportedOperationException();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		throw new UnsupportedOperationException();
	}
}

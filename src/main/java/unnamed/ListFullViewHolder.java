package unnamed;

import cn.ralrotra.client2056251.view.CListFullView;

public class ListFullViewHolder {
	public CListFullView listView;
}

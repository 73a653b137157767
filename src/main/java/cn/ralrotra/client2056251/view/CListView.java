package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionItem;
import unnamed.ListInfo;

public class CListView extends LinearLayout {
	public void init(BaseActivity arg0, ActionItem arg1, ListInfo arg2) {
		throw new UnsupportedOperationException();
	}
	public CListView(Context context) {
		super(context);
	}
	public CListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

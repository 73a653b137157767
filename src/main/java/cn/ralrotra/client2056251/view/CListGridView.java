package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionItem;
import unnamed.ListInfo;

public class CListGridView extends LinearLayout {
	public void init(BaseActivity arg0, ActionItem arg1, ListInfo arg2) {
		throw new UnsupportedOperationException();
	}
	public CListGridView(Context context) {
		super(context);
	}
	public CListGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

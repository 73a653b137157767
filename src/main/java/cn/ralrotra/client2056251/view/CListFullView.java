package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import unnamed.ActionItem;
import unnamed.ListInfo;

public class CListFullView extends LinearLayout {
	private Runnable loadMoreRunnable;
	private boolean loadError;
	public static Runnable getLoadMoreRunnable(CListFullView cListFullView) {
		return cListFullView.loadMoreRunnable;
	}
	public static void prepareNextPage(CListFullView arg0) {
		throw new UnsupportedOperationException();
	}
	public static void setLoadError(CListFullView cListFullView, boolean value) {
		cListFullView.loadError = value;
	}
	public void init(BaseActivity arg0, ActionItem arg1, ListInfo arg2) {
		throw new UnsupportedOperationException();
	}
	public CListFullView(Context context) {
		super(context);
	}
	public CListFullView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

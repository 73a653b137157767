/*
 * The scroll view that holds a page; it adds nothing to ScrollView and only passes its constructor
 * arguments on.
 */
package cn.ralrotra.client2056251.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 页面的滚动视图，里面的 MyListView、MyGridView 展开全部行。
 */
public class MyScrollView extends ScrollView {
	public MyScrollView(Context context) {
		super(context);
	}
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

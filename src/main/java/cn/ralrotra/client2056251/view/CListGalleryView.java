/*
 * A gallery that pages horizontally through entry images, with a PointPageView of dots above it.
 * The dot count is fixed at the number of entries when init runs, and each selection in the
 * gallery moves the highlighted dot to that position.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.MyGallery;
import cn.ralrotra.client2056251.component.PointPageView;
import unnamed.ActionItem;
import unnamed.DisplayUtil;
import unnamed.ListInfo;

/**
 * 画廊：左右翻看条目的图片和标题，下方圆点标出当前页。
 */
public class CListGalleryView extends LinearLayout implements AdapterView.OnItemSelectedListener {
	private final PointPageView points = new PointPageView(getContext());

	public void init(BaseActivity activity, ActionItem item, ListInfo info) {
		setOrientation(VERTICAL);
		// The dot strip fills the width and is 12 dp tall; PointPageView sizes its dots from that
		// height.
		addView(points, LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(activity, 12));
		// Set once; entries added later do not change the dot count.
		points.setPageCount(info.entries.size());
		MyGallery gallery = new MyGallery(activity);
		gallery.setGravity(Gravity.TOP);
		EntryAdapter.show(this, gallery, activity, info.entries, R.layout.list_entry_grid);
		gallery.setOnItemSelectedListener(this);
		// 横向拖动留给画廊，不当作滑动返回。
		activity.touchLayer.setTouchable(false);
	}

	/**
	 * The gallery position is used directly as the dot index.
	 */
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		points.setPageIndex(position);
	}

	public void onNothingSelected(AdapterView parent) {
	}
	public CListGalleryView(Context context) {
		super(context);
	}
	public CListGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

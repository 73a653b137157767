package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2056251.component.ModulePageLayout;

/**
 * 图片浏览条选中监听器。
 */
public final class GallerySelectionListener implements AdapterView.OnItemSelectedListener {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param view
	 *            父控件对象。
	 */
	public GallerySelectionListener(ModulePageLayout layout, GalleryBannerLayout view) {
		// Only the banner is kept.
		this.owner = view;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget
	 * .AdapterView, android.view.View, int, long)
	 */
	@Override
	public final void onItemSelected(AdapterView parent, View v, int position, long id) {
		// The banner page follows the selected position. onNothingSelected leaves it unchanged.
		owner.setPage(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
	 */
	@Override
	public final void onNothingSelected(AdapterView parent) {

	}

	/**
	 * 父控件对象。
	 */
	private GalleryBannerLayout owner;
}

/*
 * Inflates the galleryview layout into itself and exposes the MyGallery found there, with the
 * caption container hidden and item spacing set to -1. The autoScrolling flag starts true and is
 * read and flipped by GalleryAutoScrollRunnable, where true means it steps to the previous item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;
import cn.ralrotra.client2056251.component.MyGallery;

/**
 * 图片浏览功能子版面布局管理器。
 */
public final class GalleryLayout extends LinearLayout {
	/**
	 * 构造函数。
	 * 
	 * @param layout
	 *            布局管理器。
	 * @param context
	 *            上下文环境。
	 */
	public GalleryLayout(ModulePageLayout layout, Context context) {
		super(context);
		// Inflation must come before the findViewById lookups below, or they would return null.
		inflate(context, R.layout.galleryview, this);

		this.gallery = (MyGallery) findViewById(R.id.gallery);
		this.captionContainer = (RelativeLayout) findViewById(R.id.galleryTextContainer);
		this.captionContainer.setVisibility(View.GONE);
		// A spacing of -1 makes neighbouring items overlap by one pixel, so no gap shows between
		// them.
		gallery.setSpacing(-1);
	}

	/**
	 * 是否自动滚动。
	 */
	boolean autoScrolling = true;

	/**
	 * 相册标题容器。
	 */
	private RelativeLayout captionContainer;

	/**
	 * 相册控件。
	 */
	public MyGallery gallery;
}

/*
 * Banner view built from module_banner: a MyGallery paired with a PointPageView dot indicator. The
 * constructor shows the indicator and hides the other page container, so only the dots mark the
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2056251.R;
import cn.ralrotra.client2056251.component.ModulePageLayout;
import cn.ralrotra.client2056251.component.MyGallery;
import cn.ralrotra.client2056251.component.PointPageView;

public final class GalleryBannerLayout extends LinearLayout {
	private RelativeLayout pageContainer;
	public MyGallery gallery;
	public PointPageView pageIndicator;
	boolean autoScroll = true;

	public GalleryBannerLayout(ModulePageLayout layout, Context context) {
		super(context);
		inflate(context, R.layout.module_banner, this);
		this.gallery = (MyGallery)findViewById(R.id.module_gallery_gallery);
		this.pageContainer = (RelativeLayout)findViewById(R.id.module_gallery_pages);
		this.pageIndicator = (PointPageView)findViewById(R.id.module_gallery_page_indicator);
		this.pageIndicator.setVisibility(View.VISIBLE);
		this.pageContainer.setVisibility(View.GONE);
		// Negative spacing makes neighbouring gallery items overlap by one pixel, so no gap shows
		// between them.
		this.gallery.setSpacing(-1);
	}
	
	/**
	 * Forwards the current gallery index to the dot indicator; callers must call it when the
	 * gallery position changes.
	 */
	public final void setPage(int page) {
		this.pageIndicator.setPageIndex(page);
	}
}

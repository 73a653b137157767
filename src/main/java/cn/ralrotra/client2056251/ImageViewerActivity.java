/*
 * Shows the image for the "SourceID" extra in a zoomable WebView at its full size. Above it sits a
 * bar with a close button and a grid of two option items. ViewerControls holds the bar and the
 * grid, helper listeners toggle them, and they start visible.
 */
package cn.ralrotra.client2056251;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;
import java.util.ArrayList;
import unnamed.ActionItem;
import unnamed.CloseClickListener;
import unnamed.DataLoader;
import unnamed.ImageGridAdapter;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerClickListener;
import unnamed.ImageViewerTouchFocusListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebClient;
import unnamed.ViewerControls;

/**
 * 图片浏览：在可缩放的网页里显示 "SourceID" 的图片；标题栏（关闭）和选项格子（返回首页、保存图片）点图片时显示，
 * 点标题栏隐藏。
 */
public final class ImageViewerActivity extends Activity {
	private String sourceId;
	public ViewerControls controls;
	public static String getSourceId(ImageViewerActivity imageViewerActivity) {
		return imageViewerActivity.sourceId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the call fails.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.image_viewer);
		sourceId = getIntent().getStringExtra("SourceID");
		View bar = findViewById(R.id.viewer_bar);
		GridView grid = (GridView) findViewById(R.id.viewer_grid);
		controls = new ViewerControls(bar, grid);
		bar.setOnClickListener(new ImageViewerClickListener(this));
		findViewById(R.id.viewer_close).setOnClickListener(new CloseClickListener(this));
		ArrayList<ActionItem> options = new ArrayList<ActionItem>();
		// The two options differ only in iconType; ImageGridAdapter renders them.
		for (int iconType : new int[] { 100, 105 }) {
			ActionItem option = new ActionItem();
			option.iconType = iconType;
			options.add(option);
		}
		grid.setAdapter(new ImageGridAdapter(this, this, options));
		grid.setOnTouchListener(new ImageViewerTouchListener(this));
		WebView webView = (WebView) findViewById(R.id.viewer_web);
		webView.getSettings().setBuiltInZoomControls(true);
		// Wide viewport with overview mode opens the image zoomed out to fit the screen width.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setWebViewClient(new ImageViewerWebClient(this));
		webView.setWebChromeClient(new ImageViewerChromeClient(this));
		webView.setOnTouchListener(new ImageViewerTouchFocusListener(this));
		// Width and height 0 are passed for the full image, unlike the sized requests used
		// elsewhere.
		webView.loadUrl(DataLoader.buildImageUrl(this, sourceId, 0, 0));
		controls.show();
	}
}

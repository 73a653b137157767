package cn.ralrotra.client2056251.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import unnamed.ColorTheme;
import unnamed.ImageLoader;

public class ModulePageLayout extends LinearLayout {
	private Activity activity;
	private ColorTheme colorTheme;
	private int contentWidth;
	private Object defaultImage;
	private Activity hostActivity;
	private ImageLoader imageLoader;
	private int pageWidth;
	public static int applyBackgroundStyle(ModulePageLayout arg0, View arg1, int arg2) {
		throw new UnsupportedOperationException();
	}
	public static Activity getActivity(ModulePageLayout modulePageLayout) {
		return modulePageLayout.activity;
	}
	public static ColorTheme getColorTheme(ModulePageLayout modulePageLayout) {
		return modulePageLayout.colorTheme;
	}
	public static int getContentWidth(ModulePageLayout modulePageLayout) {
		return modulePageLayout.contentWidth;
	}
	public static Object getDefaultImage(ModulePageLayout modulePageLayout) {
		return modulePageLayout.defaultImage;
	}
	public static Activity getHostActivity(ModulePageLayout modulePageLayout) {
		return modulePageLayout.hostActivity;
	}
	public static ImageLoader getImageLoader(ModulePageLayout modulePageLayout) {
		return modulePageLayout.imageLoader;
	}
	public static int getPageWidth(ModulePageLayout modulePageLayout) {
		return modulePageLayout.pageWidth;
	}
	public ModulePageLayout(Context context) {
		super(context);
	}
	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

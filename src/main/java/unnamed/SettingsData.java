/*
 * Module render settings. The ints default to zero, both colors to opaque black 0xff000000, and
 * searchUrl to empty.
 */
package unnamed;

/**
 * 模块渲染设置。
 */
public final class SettingsData {
	public int aspectRatio;
	public int backgroundStyle;
	public int columns;
	public int gravity;
	public boolean hideTitle;
	public int indicatorStyle;
	public int itemSizeMode;
	public int lineMode;
	public String searchUrl = "";
	public int selectedTextColor = 0xff000000;
	public int textColor = 0xff000000;
}

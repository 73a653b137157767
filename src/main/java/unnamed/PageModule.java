/*
 * One module of a module page, with its kind, settings and items.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 模块页里的一个模块：种类、渲染设置和它的各项。displayMode 是平铺的显示模式，selected 是选中的文字格，
 * layout 是内容框的版式名。
 */
public final class PageModule {
	public String kind = "";
	public SettingsData settings = new SettingsData();
	public ArrayList<PageData> items = new ArrayList<PageData>();
	public int displayMode;
	public int selected;
	public String layout = "";
}

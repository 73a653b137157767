/*
 * Module-page data: response, html, image URL, background colour, colour theme and module list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 模块页面数据。
 */
public final class ModulePageData {
	public ActionResponse response;
	public String html = "";
	public String imageUrl = "";
	public int backgroundColor;
	public ColorTheme theme = new ColorTheme();
	public ArrayList<PageModule> modules = new ArrayList<PageModule>();
}

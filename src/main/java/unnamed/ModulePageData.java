package unnamed;

/**
 * 模块页面数据。
 */
public final class ModulePageData {
	public ActionResponse response;
	public String html = "";
	public String imageUrl = "";
	public int backgroundColor;
}

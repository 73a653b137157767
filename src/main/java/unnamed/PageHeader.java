/*
 * Page header holding a title.
 */
package unnamed;

/**
 * 页面头部。
 */
public final class PageHeader {
	public String title = "";
}

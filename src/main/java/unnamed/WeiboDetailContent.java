/*
 * Wraps the detail page data in the field items, null by default.
 */
package unnamed;

/**
 * 微博详情内容。
 */
public final class WeiboDetailContent {
	public WeiboPageData items;
}

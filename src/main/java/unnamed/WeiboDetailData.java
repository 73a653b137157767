/*
 * Wraps the detail page data in the field page, null by default.
 */
package unnamed;

/**
 * 微博详情数据。
 */
public final class WeiboDetailData {
	public WeiboPageData page;
}

/*
 * Holds response, page data and paging, each null until filled.
 */
package unnamed;

/**
 * 转发或评论的一页。
 */
public final class WeiboDetailHelper {
	public ActionResponse response;
	public WeiboPageData pageData;
	public Paging paging;
}

/*
 * Detail page parts: the post, three lists, two action links and an original reference.
 */
package unnamed;

/**
 * 微博详情页数据。
 */
public final class WeiboPageData {
	public WeiboItem weibo;
	public WeiboList reposts;
	public WeiboList comments;
	public WeiboList replies;
	public ActionItem repostLink;
	public ActionItem commentLink;
	public OriginalRef original;
}

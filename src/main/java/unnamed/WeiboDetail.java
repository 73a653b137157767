/*
 * Detail response holder; response, content and data each start null.
 */
package unnamed;

/**
 * 微博详情接口的返回数据。
 */
public final class WeiboDetail {
	public ActionResponse response;
	public WeiboDetailContent content;
	public WeiboDetailData data;
}

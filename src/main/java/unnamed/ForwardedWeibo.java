/*
 * Fields of a forwarded post; the counts are kept as text and start at "0".
 */
package unnamed;

/**
 * 被转发的微博。
 */
public final class ForwardedWeibo {
	public String name = "";
	public String text = "";
	public String pictureUrl = "";
	public String repostCount = "0";
	public String commentCount = "0";
}

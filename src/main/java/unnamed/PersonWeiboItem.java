/*
 * One post on a person page. Its strings default to empty, while repost and action start as null.
 */
package unnamed;

/**
 * 个人主页上的一条微博。
 */
public final class PersonWeiboItem {
	public String avatarUrl = "";
	public String name = "";
	public String text = "";
	public String pictureUrl = "";
	public String time = "";
	public ForwardedWeibo repost;
	public ActionItem action;
}

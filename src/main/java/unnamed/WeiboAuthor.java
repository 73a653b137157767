/*
 * Author name and avatar url, both empty strings by default.
 */
package unnamed;

/**
 * 微博作者。
 */
public final class WeiboAuthor {
	public String name = "";
	public String avatarUrl = "";
}

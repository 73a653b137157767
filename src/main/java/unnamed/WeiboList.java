/*
 * Post list whose items start empty, plus a more field that starts null.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 微博转发或评论列表，more 不为空时还有下一页。
 */
public final class WeiboList {
	public ArrayList<WeiboItem> items = new ArrayList<WeiboItem>();
	public WeiboDetail more;
}

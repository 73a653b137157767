/*
 * A post with author, text segments, an optional picture and an optional reposted post. Counts are
 * strings starting at 0.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 一条微博。
 */
public final class WeiboItem {
	public WeiboAuthor author;
	public ArrayList<WeiboSegment> segments = new ArrayList<WeiboSegment>();
	public WeiboPicture picture;
	public WeiboItem repost;
	public String forwardText = "";
	public String repostCount = "0";
	public String commentCount = "0";
}

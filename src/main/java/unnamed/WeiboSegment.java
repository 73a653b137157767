/*
 * Text and target default to empty; type defaults to zero.
 */
package unnamed;

/**
 * 微博正文的一段：文字、类型和链接目标。
 */
public final class WeiboSegment {
	public String text = "";
	public int type;
	public String target = "";
}

/*
 * Trailing "load more" row of a repost or comment list, holding its display text.
 */
package unnamed;

/**
 * 转发或评论列表最后的“加载更多”行。
 */
public final class LoadMoreFooter {
	final String text;

	public LoadMoreFooter(String text) {
		this.text = text;
	}
}

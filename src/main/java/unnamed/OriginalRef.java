/*
 * Points to the original post through its action item.
 */
package unnamed;

/**
 * 原微博的引用。
 */
public final class OriginalRef {
	public ActionItem item;
}

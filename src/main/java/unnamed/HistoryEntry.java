/*
 * Immutable history record of the built-in browser: the URL plus reload and back-navigation flags.
 */
package unnamed;

/**
 * 内置浏览器的一条历史记录。
 */
public final class HistoryEntry {
	public final String url;
	public final boolean reload;
	public final boolean canGoBack;

	public HistoryEntry(String url, boolean reload, boolean canGoBack) {
		this.url = url;
		this.reload = reload;
		this.canGoBack = canGoBack;
	}
}

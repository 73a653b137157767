/*
 * Immutable wrapper around one search url string, fixed at construction.
 */
package unnamed;

/**
 * 搜索网址。
 */
public final class SearchUrl {
	public final String url;

	public SearchUrl(String url) {
		this.url = url;
	}
}

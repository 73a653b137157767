/*
 * Web-mode options; autoHideBars defaults to false.
 */
package unnamed;

/**
 * 网页模式的选项。
 */
public final class HtmlOptions {
	public boolean autoHideBars;
}

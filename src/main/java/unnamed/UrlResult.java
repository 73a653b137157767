/*
 * Url parse outcome: a handled flag, a UrlType and a value string.
 */
package unnamed;

/**
 * 网址解析结果：handled 为真时在网页里打开。
 */
public final class UrlResult {
	public boolean handled;
	public UrlType type;
	public String value = "";
}

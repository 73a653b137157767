/*
 * Holds only a url string, empty by default.
 */
package unnamed;

/**
 * 微博图片。
 */
public final class WeiboPicture {
	public String url = "";
}

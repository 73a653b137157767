/*
 * Identifies where an image comes from by its source id.
 */
package unnamed;

/**
 * 图片来源。
 */
public final class ImageSource {
	public String sourceId = "";
}

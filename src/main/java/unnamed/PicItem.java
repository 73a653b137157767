/*
 * Picture list entry with an image url and caption text, both defaulting to empty.
 */
package unnamed;

/**
 * 商品图片列表的一项。
 */
public final class PicItem {
	public String url = "";
	public String text = "";
}

/*
 * Side-panel page fields, each defaulting to the empty string.
 */
package unnamed;

/**
 * 内容展示的一页：侧栏的日期、图片、标题和正文。
 */
public final class ShowPage {
	public String date = "";
	public String image = "";
	public String title = "";
	public String text = "";
}

/*
 * A status plus a page list that starts empty rather than null.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 内容展示接口的返回数据：状态和各页。
 */
public final class ShowPages {
	public ResponseStatus result;
	public ArrayList<ShowPage> pages = new ArrayList<ShowPage>();
}

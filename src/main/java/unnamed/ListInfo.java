/*
 * Serializable list data: response status, list entries and the titles used for tab pages.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 列表数据：条目、标签页标题和返回状态。
 */
public final class ListInfo implements Serializable {
	public ActionResponse response;
	public ArrayList<ActionItem> entries = new ArrayList<ActionItem>();
	public ArrayList<ActionItem> titles = new ArrayList<ActionItem>();
}

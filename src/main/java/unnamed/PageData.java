/*
 * Serializable data for one module item: texts, image, content and its list of actions.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 模块page数据。
 */
public final class PageData implements Serializable {
	public String title = "";
	public String subtitle = "";
	public String description = "";
	public String imageUrl = "";
	public PageContent content = new PageContent();
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
}

/*
 * Page a module's content links to, with an image URL and a summary.
 */
package unnamed;

import java.io.Serializable;

/**
 * 模块内容链接的页面。
 */
public final class LinkedPage implements Serializable {
	public String imageUrl = "";
	public PageSummary summary;
}

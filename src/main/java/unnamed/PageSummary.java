/*
 * Serializable text-and-image page summary holding the first image URL.
 */
package unnamed;

import java.io.Serializable;

/**
 * 图文页面摘要。
 */
public final class PageSummary implements Serializable {
	public String firstImageUrl = "";
}

/*
 * Serializable module content: a type and the linked page.
 */
package unnamed;

import java.io.Serializable;

/**
 * 模块内容。
 */
public final class PageContent implements Serializable {
	public int type;
	public LinkedPage page;
}

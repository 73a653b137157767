/*
 * Holds one key and value pair; the ActionView parameter is not stored.
 */
package unnamed;

import cn.ralrotra.client2056251.view.ActionView;

public final class ActionTag {

	public String key;
	
	public String value;
	
	public ActionTag(ActionView actionView, String key, String value) {
		this.key = key;
		this.value = value;
	}

}

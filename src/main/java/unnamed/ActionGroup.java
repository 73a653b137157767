/*
 * Parses JSON text into the action list that a form or share request returns; keys missing from
 * the JSON keep the empty defaults.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * 动作组：表单或分享返回的动作列表。
 */
public final class ActionGroup implements Serializable {
	public ResponseStatus result;
	public String target = "";
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public ActionGroup(String json) throws Exception {
		DataLoader.fill(this, new JSONObject(json));
	}
}

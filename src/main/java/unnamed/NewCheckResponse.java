/*
 * Parses a new-content check reply by filling its fields from JSON; lastId defaults to "0".
 */
package unnamed;

import org.json.JSONObject;

/**
 * 新内容检查接口的返回数据。
 */
public final class NewCheckResponse {
	public ResponseStatus result;
	public String content = "";
	public String lastId = "0";
	public int newCount;
	public int zhuiId;
	public int zhuiType;

	public NewCheckResponse(String json) throws Exception {
		DataLoader.fill(this, new JSONObject(json));
	}
}

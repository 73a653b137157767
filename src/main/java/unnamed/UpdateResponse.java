/*
 * DataLoader.fill fills it from the parsed JSON string. Version, info and url default to empty,
 * and header starts null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 更新检查接口的返回数据。
 */
public final class UpdateResponse {
	public UpdateHeader header;
	public String newVersion = "";
	public String updateInfo = "";
	public String downloadUrl = "";

	public UpdateResponse(String json) throws Exception {
		DataLoader.fill(this, new JSONObject(json));
	}
}

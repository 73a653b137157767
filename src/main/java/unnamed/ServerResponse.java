/*
 * The constructor parses the JSON string and lets DataLoader.fill populate result; malformed JSON
 * throws.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 推送绑定接口的返回数据。
 */
public final class ServerResponse {
	public ResponseStatus result;

	public ServerResponse(String json) throws Exception {
		DataLoader.fill(this, new JSONObject(json));
	}
}

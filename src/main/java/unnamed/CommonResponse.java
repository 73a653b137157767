/*
 * Parses a reply that carries only a result status.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 只带结果状态的返回数据。
 */
public final class CommonResponse {
	public ResponseStatus result;

	public CommonResponse(String json) throws Exception {
		DataLoader.fill(this, new JSONObject(json));
	}
}

/*
 * Parses the JSON text of a login or register reply into a status and a data string.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 登录、注册接口的返回数据。
 */
public final class ApiResponse {
	public ResponseStatus result;
	public String data = "";

	public ApiResponse(String json) throws Exception {
		DataLoader.fill(this, new JSONObject(json));
	}
}

/*
 * Parses a login reply into its status and new login string.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 返回新登录串的接口数据。
 */
public final class LoginResponse {
	public ResponseStatus result;
	public String loginStr = "";

	public LoginResponse(String json) throws Exception {
		// DataLoader.fill copies matching JSON fields into this object; malformed JSON makes the
		// constructor throw.
		DataLoader.fill(this, new JSONObject(json));
	}
}

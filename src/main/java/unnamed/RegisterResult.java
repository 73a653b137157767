/*
 * Auto-registration response that DataLoader.fill fills from the parsed JSON string; malformed
 * JSON makes the constructor throw.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 自动注册接口的返回数据。
 */
public final class RegisterResult {
	public ResponseStatus status;
	public String loginString = "";
	public String userName = "";
	public String password = "";

	public RegisterResult(String json) throws Exception {
		DataLoader.fill(this, new JSONObject(json));
	}
}

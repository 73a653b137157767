// Stand-in server (see StubServer): the passport (account) pages.
package stubserver;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

final class AccountApi {
	static void register(final StubServer server) {
		// Login: name and password checked; each login gets a fresh token for its session.
		server.route("/passport/UserLogin.aspx", request -> {
			JSONObject user = byName(server, request.param("u"));
			if (user == null || !user.getString("password").equals(request.param("p")))
				return StubServer.result(false, "用户名或密码错误");
			user.put("token", UUID.randomUUID().toString());
			return StubServer.result(true, "登录成功").put("data", user.getString("token"));
		});
		// Registration: a new user, logged in at once; phone and e-mail are kept when given.
		server.route("/passport/UserReg.aspx", request -> {
			String name = request.param("UserName");
			if (name.isEmpty() || request.param("PassWord").isEmpty())
				return StubServer.result(false, "用户名和密码不能为空");
			if (byName(server, name) != null)
				return StubServer.result(false, "用户名已存在");
			JSONObject user = server.createUser(name, request.param("PassWord"))
					.put("phone", request.param("UserPhone")).put("email", request.param("UserEmail"));
			return StubServer.result(true, "注册成功").put("data", user.getString("token"));
		});
		// Password change for the user of the token, after the old password.
		server.route("/passport/UserPswEdit.aspx", request -> {
			JSONObject user = server.user(request);
			if (user == null)
				return StubServer.result(false, "请先登录");
			if (!user.getString("password").equals(request.param("OldPassWord")))
				return StubServer.result(false, "原密码错误");
			if (request.param("NewPassWord").isEmpty())
				return StubServer.result(false, "新密码不能为空");
			user.put("password", request.param("NewPassWord"));
			return StubServer.result(true, "密码已修改");
		});
		// User-name change, after the password; the answer carries the login token.
		server.route("/passport/UserNameEdit.aspx", request -> {
			JSONObject user = server.user(request);
			String name = request.param("NewUserName");
			if (user == null)
				return StubServer.result(false, "请先登录");
			if (!user.getString("password").equals(request.param("PassWord")))
				return StubServer.result(false, "密码错误");
			if (name.isEmpty() || byName(server, name) != null)
				return StubServer.result(false, name.isEmpty() ? "新用户名不能为空" : "用户名已存在");
			user.put("name", name);
			return StubServer.result(true, "用户名已修改").put("loginStr", user.getString("token"));
		});
	}

	private static JSONObject byName(StubServer server, String name) throws Exception {
		JSONArray users = server.array("users");
		for (int i = 0; i < users.length(); i++)
			if (users.getJSONObject(i).getString("name").equals(name))
				return users.getJSONObject(i);
		return null;
	}
}

// Stand-in server (see StubServer): the home screen's endpoints and the action endpoints.
package stubserver;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

final class MainApi {
	static void register(final StubServer server) {
		// The home config: channels, menu items, banner and the hideAccount flag from the seed.
		server.route("/content/Home.aspx", request -> {
			JSONObject seed = server.seed;
			return StubServer.result(true, "").put("channels", seed.getJSONArray("channels"))
					.put("items", server.array("menu")).put("banner", seed.getJSONObject("banner"))
					.put("hideAccount", seed.optBoolean("hideAccount"));
		});
		// Auto-registration: a device user with a generated name and password, and its login token.
		server.route("/passport/UserRegAuto.aspx", request -> {
			String name = request.param("DevName") + (1000 + server.array("users").length());
			String password = String.valueOf(100000 + new Random().nextInt(900000));
			JSONObject user = server.createUser(name, password).put("device", request.param("DevName"));
			return new JSONObject().put("status", StubServer.status(true, "注册成功")).put("loginString",
					user.get("token")).put("userName", name).put("password", password);
		});
		// Push bind: the device's push token is stored on the user of LoginStr.
		server.route("/apns/Bind.aspx", request -> {
			JSONObject user = server.user(request);
			if (user == null)
				return StubServer.result(false, "请先登录");
			user.put("pushToken", request.param("TOKEN"));
			return StubServer.result(true, "");
		});
		// An action's page (type 3) and an action group (actionitems:<id>): the seed's actionGroups[SourceID],
		// its first PageSize items when PageSize is given.
		server.route("/content/ActionLoad.aspx", request -> {
			JSONObject group = server.seed.getJSONObject("actionGroups").optJSONObject(request.param("SourceID"));
			if (group == null && server.seed.getJSONObject("forms").has(request.param("SourceID")))
				return FormApi.group(server, request.param("SourceID"));
			if (group == null)
				return new JSONObject().put("success", false).put("message", "没有这个页面");
			JSONArray items = group.getJSONArray("items"), page = new JSONArray();
			int size = request.intParam("PageSize", 0);
			for (int i = 0; i < items.length() && (size <= 0 || i < size); i++)
				page.put(items.get(i));
			return new JSONObject().put("success", true).put("title", group.getString("title")).put("items", page)
					.put("lastPage", page.length() == items.length());
		});
		// A net action (netLevel > 0): submitted once per user; success carries the dialog's action, whose
		// uiControl 1 closes it with result 1.
		server.route("/content/ActionNet.aspx", request -> {
			JSONObject status = submit(server, request);
			JSONObject reply = new JSONObject().put("success", status.get("success")).put("message", status.get("message"));
			if (status.getBoolean("success"))
				reply.put("status", true).put("returnCode", status.get("message")).put("items",
						new JSONArray().put(new JSONObject().put("uiControl", 1)));
			return reply;
		});
		// A type-4 action: submitted once per user; the result enables the caller's next step on success.
		server.route("/content/SubItems.aspx", request -> {
			JSONObject status = submit(server, request);
			return new JSONObject().put("header", new JSONObject().put("status", status.get("success"))
					.put("message", status.get("message"))).put("info", new JSONObject().put("enabled", status.get("success")));
		});
	}

	/** Stores that the request's user submitted ActionID; refuses an unknown user and a second time. */
	private static JSONObject submit(StubServer server, StubServer.Request request) throws Exception {
		JSONObject user = server.user(request);
		if (user == null)
			return StubServer.status(false, "请先登录");
		JSONArray log = server.array("submitted");
		int count = 1;
		for (int i = 0; i < log.length(); i++)
			if (log.getJSONObject(i).getString("actionId").equals(request.param("ActionID"))) {
				if (log.getJSONObject(i).getString("user").equals(user.getString("name")))
					return StubServer.status(false, "已经提交过了");
				count++;
			}
		log.put(new JSONObject().put("user", user.getString("name")).put("actionId", request.param("ActionID")));
		return StubServer.status(true, "提交成功，共 " + count + " 人");
	}
}

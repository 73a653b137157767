// Stand-in server (see StubServer): the web pages' sync.
package stubserver;

import org.json.JSONObject;

final class WebApi {
	static void register(final StubServer server) {
		// A page the app's browser loaded: stored under "visits" with the user ("" when not logged in).
		server.route("/content/Sync.aspx", request -> {
			if (request.param("Url").equals(""))
				return StubServer.result(false, "no url");
			JSONObject user = server.user(request);
			synchronized (server) {
				server.array("visits").put(new JSONObject().put("url", request.param("Url"))
						.put("type", request.intParam("Type", 0)).put("user", user == null ? "" : user.getString("name")));
			}
			return StubServer.result(true, "");
		});
	}
}

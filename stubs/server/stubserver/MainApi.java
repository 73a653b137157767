// Stand-in server (see StubServer): the home screen's endpoints.
package stubserver;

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
	}
}

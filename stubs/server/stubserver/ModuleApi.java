// Stand-in server (see StubServer): module pages.
package stubserver;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

final class ModuleApi {
	static final int MENU_SIZE = 5;

	static void register(final StubServer server) {
		// The seed's page named by SourceID. An unknown page fails; its menu lists the seed's pages,
		// MENU_SIZE per Page.
		server.route("/content/ModulePage.aspx", request -> {
			JSONObject pages = server.seed.getJSONObject("modulePages");
			String id = request.param("SourceID");
			if (pages.has(id))
				return new JSONObject(pages.getJSONObject(id).toString()).put("response", StubServer.status(true, ""));
			int first = (request.intParam("Page", 1) - 1) * MENU_SIZE, index = 0;
			JSONArray items = new JSONArray();
			for (Iterator<String> keys = pages.keys(); keys.hasNext(); index++) {
				String key = keys.next();
				if (index >= first && index < first + MENU_SIZE)
					items.put(new JSONObject().put("type", 10).put("viewType", 20).put("sourceId", key)
							.put("title", pages.getJSONObject(key).optString("title")));
			}
			return new JSONObject().put("response", StubServer.status(false, "页面不存在").put("items", items)
					.put("lastPage", first + MENU_SIZE >= pages.length()));
		});
	}
}

// Stand-in server (see StubServer): the list pages.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class ListApi {
	/** Entries per page; the app's full list asks for the next page until lastPage. */
	static final int PAGE_SIZE = 5;

	static void register(final StubServer server) {
		// One page of the seed list named by SourceID, with the list's tab titles; an unknown list is refused.
		server.route("/content/List.aspx", request -> {
			JSONObject list = server.seed.getJSONObject("lists").optJSONObject(request.param("SourceID"));
			if (list == null)
				return new JSONObject().put("response", StubServer.status(false, "列表不存在"));
			JSONArray all = list.getJSONArray("entries"), page = new JSONArray();
			int first = Math.max(request.intParam("Page", 1) - 1, 0) * PAGE_SIZE;
			for (int i = first; i < all.length() && i < first + PAGE_SIZE; i++)
				page.put(all.get(i));
			return new JSONObject().put("titles", list.opt("titles")).put("entries", page).put("response",
					StubServer.status(true, "").put("lastPage", first + PAGE_SIZE >= all.length()));
		});
	}
}

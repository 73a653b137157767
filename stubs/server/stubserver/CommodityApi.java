// Stand-in server (see StubServer): product details and sharing.
package stubserver;

import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

final class CommodityApi {
	static void register(final StubServer server) {
		// The product of SourceID from the seed's "products": its fields are CommodityDetail's.
		server.route("/content/Commodity.aspx", request -> {
			JSONObject product = find(server, request.param("SourceID"));
			if (product != null)
				return new JSONObject(product.toString()).put("response", StubServer.status(true, ""));
			// An unknown product: the menu offers the seed's products, one a page.
			JSONArray products = server.seed.getJSONArray("products");
			int page = Math.max(1, request.intParam("Page", 1));
			JSONArray items = new JSONArray();
			if (page <= products.length())
				items.put(new JSONObject().put("type", 10).put("viewType", 23).put("sourceId", products
						.getJSONObject(page - 1).getString("id")).put("title", products.getJSONObject(page - 1)
						.getJSONObject("productInfo").getString("title")));
			return new JSONObject().put("response", StubServer.status(false, "没有这件商品").put("items", items)
					.put("lastPage", page >= products.length()));
		});
		// Records the share for the user and answers the seed's share form: item 0 sends the post to
		// PostSubmit with the share's ShareID and ShareType.
		server.route("/content/share2aiidnew.aspx", request -> {
			String id = "";
			for (String pair : request.param("ActionItem").split("&"))
				if (pair.startsWith("SourceID="))
					id = URLDecoder.decode(pair.substring(9), "UTF-8");
			if (find(server, id) == null)
				return StubServer.result(false, "要分享的内容不存在");
			JSONObject user = server.user(request);
			JSONArray shares = server.array("shares");
			String image = request.param("imgurl");
			synchronized (server) {
				// WeChat fetches the image itself, so a path on this server becomes a whole address.
				shares.put(new JSONObject().put("user", user == null ? "" : user.getString("name")).put("sourceId", id)
						.put("title", request.param("title")).put("shareType", request.intParam("sharetype", 0))
						.put("shareSummary", request.param("description"))
						.put("shareImage", image.startsWith("/") ? "http://127.0.0.1:" + StubServer.PORT + image : image));
			}
			JSONObject form = FormApi.group(server, "share").put("target", id);
			form.getJSONArray("items").getJSONObject(0)
					.put("param", "&ShareID=" + shares.length() + "&ShareType=" + request.param("sharetype"));
			return form;
		});
		// The page a WeChat share links to: the stored share's title, summary and image.
		server.route("/content/share.html", request -> {
			JSONObject share = server.array("shares").optJSONObject(request.intParam("ShareID", 0) - 1);
			if (share == null)
				return "<html><body>没有这个分享</body></html>";
			return "<html><head><meta charset=\"utf-8\"><title>" + share.getString("title") + "</title></head><body><h1>"
					+ share.getString("title") + "</h1><p>" + share.getString("shareSummary") + "</p><img src=\""
					+ share.getString("shareImage") + "\"></body></html>";
		});
	}

	/** The entry with this id in any list of the seed (products, people, posts ...), or null. */
	private static JSONObject find(StubServer server, String id) {
		for (Iterator<String> keys = server.seed.keys(); keys.hasNext();) {
			JSONArray list = server.seed.optJSONArray(keys.next());
			for (int i = 0; list != null && i < list.length(); i++)
				if (list.optJSONObject(i) != null && id.equals(list.optJSONObject(i).optString("id", null)))
					return list.optJSONObject(i);
		}
		return null;
	}
}

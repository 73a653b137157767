// Stand-in server (see StubServer): shake, content show and paylist (the map's points are the seed
// list "shops", served as a list; the media file and the Alipay installer are files under www).
package stubserver;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

final class MediaApi {
	static void register(final StubServer server) {
		final Random random = new Random();
		// A shake result: one entry, at random, of the seed list the action names (SourceID).
		server.route("/content/Shake.aspx", request -> {
			JSONObject list = server.seed.getJSONObject("lists").optJSONObject(request.param("SourceID"));
			JSONArray entries = list == null ? new JSONArray() : list.getJSONArray("entries");
			if (entries.length() == 0)
				return StubServer.status(false, "这里什么也摇不到");
			return StubServer.status(true, "").put("items",
					new JSONArray().put(entries.get(random.nextInt(entries.length()))));
		});
		// The pages of a content show, from the seed's "shows".
		server.route("/content/ContentShow.aspx", request -> {
			JSONArray pages = server.seed.getJSONObject("shows").optJSONArray(request.param("SourceID"));
			if (pages == null)
				return StubServer.result(false, "内容不存在");
			return StubServer.result(true, "").put("pages", pages);
		});
		// An order (SourceID) with the order info for the pay service and the pay methods.
		server.route("/content/PayList.aspx", request -> {
			String id = request.param("SourceID");
			JSONObject order = server.seed.getJSONObject("orders").optJSONObject(id);
			if (order == null)
				return StubServer.result(false, "订单不存在");
			String info = "out_trade_no=" + id + "&subject=" + order.getString("subject") + "&total_fee="
					+ order.getString("price");
			return StubServer.result(true, "").put("orderInfo", info).put("items", server.array("payMethods"));
		});
	}
}

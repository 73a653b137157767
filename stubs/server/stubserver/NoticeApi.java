// Stand-in server (see StubServer): the update check, the new-content check and push.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class NoticeApi {
	static void register(final StubServer server) {
		// 比较请求的 Ver 与种子里的最新版本。
		server.route("/utility/Update.aspx", request -> {
			JSONObject update = server.seed.getJSONObject("update");
			return new JSONObject().put("header", new JSONObject().put("status", newer(update.getString("version"), request.param("Ver"))))
					.put("newVersion", update.getString("version")).put("updateInfo", update.getString("info"))
					.put("downloadUrl", update.getString("url"));
		});
		server.route("/content/NewCheck.aspx", request -> newCheck(server, request.intParam("LastID", 0)));
		// 推送（长轮询）：有 LastID 之后的帖子就立即答复，否则最多等 10 秒。
		server.route("/apns/Push.aspx", request -> {
			JSONObject reply = newCheck(server, request.intParam("LastID", 0));
			for (int i = 0; i < 100 && reply.getInt("newCount") == 0; i++) {
				Thread.sleep(100);
				reply = newCheck(server, request.intParam("LastID", 0));
			}
			return reply;
		});
	}

	/** LastID 之后的帖子数，最新一条的 id 和正文（打开为帖子详情 21）。 */
	private static JSONObject newCheck(StubServer server, int lastId) throws Exception {
		JSONArray posts = server.array("posts");
		int count = 0;
		JSONObject newest = null;
		for (int i = 0; i < posts.length(); i++) {
			JSONObject post = posts.getJSONObject(i);
			if (post.getInt("id") > lastId) {
				count++;
				if (newest == null || post.getInt("id") > newest.getInt("id"))
					newest = post;
			}
		}
		return StubServer.result(true, "").put("newCount", count)
				.put("lastId", String.valueOf(newest == null ? lastId : newest.getInt("id")))
				.put("content", newest == null ? "" : newest.optString("text")).put("zhuiId", newest == null ? 0 : newest.getInt("id"))
				.put("zhuiType", 21);
	}

	private static boolean newer(String version, String current) {
		String[] a = version.split("\\."), b = current.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int d = (i < a.length ? Integer.parseInt(a[i]) : 0) - (i < b.length ? Integer.parseInt(b[i]) : 0);
			if (d != 0)
				return d > 0;
		}
		return false;
	}
}

// Stand-in server (see StubServer): the post form.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class FormApi {
	static void register(final StubServer server) {
		// A form (seed "forms", rows as ActionView describes) as an ActionGroup.
		server.route("/content/PostSubmit.aspx", request -> submit(server, request));
	}

	/** The form group named name (a type-3 action's page and the share flow answer it), or success=false. */
	static JSONObject group(StubServer server, String name) throws Exception {
		JSONObject form = server.seed.getJSONObject("forms").optJSONObject(name);
		if (form == null)
			return StubServer.result(false, "没有这个表单");
		return new JSONObject(form.toString()).put("result", StubServer.status(true, ""));
	}

	/**
	 * Stores the user's post (every form field, the photo and file served under /uploads/) in "posts" and at
	 * the top of the list named by Target; answers the new post's actions, two a page (Page and ZID ask
	 * for a later page). A post sent from a share carries its ShareID.
	 */
	private static synchronized JSONObject submit(StubServer server, StubServer.Request request) throws Exception {
		JSONObject user = server.user(request);
		if (user == null)
			return StubServer.status(false, "请先登录");
		JSONArray posts = server.array("posts");
		JSONObject post = null;
		int page = request.intParam("Page", 1);
		if (page > 1) {
			for (int i = 0; i < posts.length(); i++)
				if (posts.getJSONObject(i).getString("id").equals(request.param("ZID")))
					post = posts.getJSONObject(i);
			if (post == null)
				return StubServer.status(false, "没有这条帖子");
		} else {
			if (request.param("Text").trim().equals(""))
				return StubServer.status(false, "请输入内容");
			String id = String.valueOf(posts.length() + 1);
			post = new JSONObject().put("id", id).put("author", user.getString("name"))
					.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
					.put("comments", new JSONArray()).put("reposts", new JSONArray());
			for (Map.Entry<String, String> field : request.params.entrySet())
				if (!field.getKey().matches("(?i)LoginStr|Ver|Photo|File|FileName"))
					post.put(field.getKey().toLowerCase(), field.getValue());
			if (!request.param("Photo").equals(""))
				post.put("picture", upload(server, id + ".jpg", request.param("Photo")));
			if (!request.param("File").equals(""))
				post.put("file", upload(server, id + "/" + request.param("FileName"), request.param("File")));
			posts.put(post);
			if (server.seed.optJSONObject("lists") == null)
				server.seed.put("lists", new JSONObject());
			JSONObject list = server.seed.getJSONObject("lists").optJSONObject(post.optString("target"));
			if (list == null)
				server.seed.getJSONObject("lists").put(post.optString("target"), list = new JSONObject());
			JSONArray entries = new JSONArray().put(new JSONObject().put("type", 10).put("viewType", 21)
					.put("title", post.getString("text")).put("iconUrl", post.optString("picture"))
					.put("sourceId", id));
			JSONArray old = list.optJSONArray("entries");
			for (int i = 0; old != null && i < old.length(); i++)
				entries.put(old.get(i));
			list.put("entries", entries);
		}
		JSONArray actions = new JSONArray();
		// A share to WeChat (ShareType 1 a friend, 2 the timeline) offers the WeChat action of its kind first,
		// linking to the share's page (/content/share.html).
		JSONObject share = server.array("shares").optJSONObject(post.optInt("shareid") - 1);
		if (share != null && share.getInt("shareType") > 0 && share.getInt("shareType") < 3)
			actions.put(new JSONObject().put("type", 103 + share.getInt("shareType")).put("title", share.getString("title"))
					.put("shareSummary", share.getString("shareSummary")).put("shareImage", share.getString("shareImage"))
					.put("sourceId", "http://127.0.0.1:" + StubServer.PORT + "/content/share.html?ShareID=" + post.optInt("shareid")));
		actions.put(action("查看帖子", 21, post.getString("id")))
				.put(action("查看列表", 5, post.optString("target")))
				.put(action("作者主页", 22, post.getString("author")));
		JSONArray items = new JSONArray();
		for (int i = page * 2 - 2; i < Math.min(page * 2, actions.length()); i++)
			items.put(actions.get(i));
		return StubServer.status(true, "发布成功").put("items", items).put("lastPage", page * 2 >= actions.length())
				.put("returnCode", post.getString("id"));
	}

	private static JSONObject action(String title, int viewType, String sourceId) throws Exception {
		return new JSONObject().put("title", title).put("type", 10).put("viewType", viewType).put("sourceId", sourceId);
	}

	/** Serves the base64 data under /uploads/name and answers that path. */
	private static String upload(StubServer server, String name, String base64) {
		final byte[] data = Base64.getDecoder().decode(base64);
		server.route("/uploads/" + name, request -> data);
		return "/uploads/" + name;
	}
}

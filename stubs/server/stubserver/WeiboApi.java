// Stand-in server (see StubServer): post details, their reposts and comments, and person pages.
// seed "people": [{name, avatarUrl}]; seed "posts" (users' posts are stored there too):
// {id, author (a name), text, picture?, repostOf? (a post id), time, comments: [{author, text, time}],
// reposts: [{author, text, time}]}. In a text "@name" links to that person and http(s) URLs are links.
package stubserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class WeiboApi {
	/** Reposts or comments to a page. */
	static final int PAGE = 3;
	private static final Pattern LINK = Pattern.compile("@[^\\s@:：，,。]+|https?://\\S+");

	static void register(final StubServer server) {
		server.route("/content/WeiboDetail.aspx", request -> {
			JSONObject post = find(server, "posts", "id", request.param("SourceID"));
			if (post == null)
				return failure(server, "没有这条微博");
			JSONObject page = new JSONObject().put("weibo", item(server, post))
					.put("reposts", list(server, post, "reposts", 1)).put("comments", list(server, post, "comments", 1))
					.put("repostLink", link(post, "reposts")).put("commentLink", link(post, "comments"))
					.put("original", new JSONObject().put("item", link(post, "reposts")));
			return new JSONObject().put("response", StubServer.status(true, ""))
					.put("data", new JSONObject().put("page", page)).put("content", new JSONObject().put("items", page));
		});
		// ActionID names the list (reposts or comments) of the post SourceID.
		server.route("/content/WeiboList.aspx", request -> {
			JSONObject post = find(server, "posts", "id", request.param("SourceID"));
			String kind = request.param("ActionID");
			if (post == null || !kind.equals("reposts") && !kind.equals("comments"))
				return failure(server, "没有这条微博");
			int page = Math.max(1, request.intParam("Page", 1));
			return new JSONObject().put("response", StubServer.status(true, ""))
					.put("pageData", new JSONObject().put("replies", list(server, post, kind, page)))
					.put("paging", new JSONObject().put("currentPage", page));
		});
		// SourceID is the person's name; their posts, newest first, page Page of PageSize (all without one).
		server.route("/content/PersonPage.aspx", request -> {
			String name = request.param("SourceID");
			int size = request.intParam("PageSize", 0), first = (Math.max(1, request.intParam("Page", 1)) - 1) * size;
			int found = 0;
			JSONArray posts = server.array("posts"), items = new JSONArray();
			for (int i = posts.length() - 1; i >= 0; i--)
				if (posts.getJSONObject(i).optString("author").equals(name) && found++ >= first
						&& (size <= 0 || found <= first + size))
					items.put(row(server, posts.getJSONObject(i)));
			if (found == 0 && find(server, "people", "name", name) == null)
				return failure(server, "没有这个人");
			return new JSONObject().put("response", StubServer.status(true, ""))
					.put("header", new JSONObject().put("title", name)).put("items", items);
		});
	}

	/** The entry of seed array key whose field equals value, or null. */
	static JSONObject find(StubServer server, String key, String field, String value) throws Exception {
		JSONArray array = server.array(key);
		for (int i = 0; i < array.length(); i++)
			if (!value.equals("") && array.getJSONObject(i).optString(field).equals(value))
				return array.getJSONObject(i);
		return null;
	}

	/** A refusal whose menu offers the newest post. */
	static JSONObject failure(StubServer server, String message) throws Exception {
		JSONArray posts = server.array("posts"), items = new JSONArray();
		if (posts.length() > 0)
			items.put(open(posts.getJSONObject(posts.length() - 1)).put("title", "最新微博"));
		return new JSONObject().put("response",
				StubServer.status(false, message).put("title", message).put("items", items));
	}

	static JSONObject open(JSONObject post) throws Exception {
		return new JSONObject().put("type", 10).put("viewType", 21).put("title", post.optString("author"))
				.put("sourceId", post.optString("id"));
	}

	static JSONObject link(JSONObject post, String kind) throws Exception {
		return new JSONObject().put("sourceId", post.getString("id")).put("actionId", kind);
	}

	static JSONArray replies(JSONObject entry, String kind) {
		JSONArray list = entry.optJSONArray(kind);
		return list == null ? new JSONArray() : list;
	}

	/** Page page of the post's reposts or comments, with a "more" link while pages remain. */
	static JSONObject list(StubServer server, JSONObject post, String kind, int page) throws Exception {
		JSONArray all = replies(post, kind), items = new JSONArray();
		for (int i = (page - 1) * PAGE; i < Math.min(all.length(), page * PAGE); i++)
			items.put(item(server, all.getJSONObject(i)));
		JSONObject list = new JSONObject().put("items", items);
		return all.length() > page * PAGE ? list.put("more", new JSONObject()) : list;
	}

	/** A post, comment or repost as WeiboItem, with the post it reposts. */
	static JSONObject item(StubServer server, JSONObject entry) throws Exception {
		String author = entry.optString("author");
		JSONObject item = new JSONObject()
				.put("author", new JSONObject().put("name", author).put("avatarUrl", avatar(server, author)))
				.put("segments", segments(entry.optString("text"))).put("forwardText", entry.optString("time"))
				.put("repostCount", "" + replies(entry, "reposts").length())
				.put("commentCount", "" + replies(entry, "comments").length());
		if (!entry.optString("picture").equals(""))
			item.put("picture", new JSONObject().put("url", entry.getString("picture")));
		JSONObject original = find(server, "posts", "id", entry.optString("repostOf"));
		return original == null ? item : item.put("repost", item(server, original));
	}

	/** The text cut into plain (0), URL (1) and person (2, target the name) segments. */
	static JSONArray segments(String text) throws Exception {
		JSONArray segments = new JSONArray();
		Matcher matcher = LINK.matcher(text);
		int start = 0;
		while (matcher.find()) {
			String link = matcher.group();
			segments.put(segment(text.substring(start, matcher.start()), 0, ""));
			segments.put(link.startsWith("@") ? segment(link, 2, link.substring(1)) : segment(link, 1, link));
			start = matcher.end();
		}
		return segments.put(segment(text.substring(start), 0, ""));
	}

	static JSONObject segment(String text, int type, String target) throws Exception {
		return new JSONObject().put("text", text).put("type", type).put("target", target);
	}

	/** A post as a person page row (PersonWeiboItem), with the post it reposts. */
	static JSONObject row(StubServer server, JSONObject post) throws Exception {
		JSONObject row = new JSONObject().put("avatarUrl", avatar(server, post.optString("author")))
				.put("name", post.optString("author")).put("text", post.optString("text"))
				.put("pictureUrl", post.optString("picture")).put("time", post.optString("time")).put("action", open(post));
		JSONObject original = find(server, "posts", "id", post.optString("repostOf"));
		return original == null ? row : row.put("repost", new JSONObject().put("name", original.optString("author"))
				.put("text", original.optString("text")).put("pictureUrl", original.optString("picture"))
				.put("repostCount", "" + replies(original, "reposts").length())
				.put("commentCount", "" + replies(original, "comments").length()));
	}

	static String avatar(StubServer server, String name) throws Exception {
		JSONObject person = find(server, "people", "name", name);
		return person == null ? "" : person.optString("avatarUrl");
	}
}

// Stand-in for the app's server, which cannot be had here: a small working HTTP server on this
// machine (127.0.0.1, the port the app's server_url string names). It answers the app's paths from
// stubs/server/seed.json and from what the app sends, and serves the files under stubs/server/www.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StubServer {
	public static final int PORT = 18251;

	/** All state: the seed content plus what the app stored since the start. */
	public final JSONObject seed;
	private final File www;
	private final HttpServer http;
	private final Map<String, Api> routes = new HashMap<String, Api>();

	public interface Api {
		/** A JSONObject or String is sent as JSON text, a byte[] as it is. */
		Object answer(Request request) throws Exception;
	}

	public static final class Request {
		public final String path;
		public final Map<String, String> params;

		Request(String path, Map<String, String> params) {
			this.path = path;
			this.params = params;
		}

		public String param(String name) {
			String value = params.get(name);
			return value == null ? "" : value;
		}

		public int intParam(String name, int otherwise) {
			try {
				return Integer.parseInt(param(name));
			} catch (NumberFormatException e) {
				return otherwise;
			}
		}
	}

	public static StubServer start() throws Exception {
		return new StubServer(new File("stubs/server"));
	}

	private StubServer(File dir) throws Exception {
		seed = new JSONObject(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), "UTF-8"));
		www = new File(dir, "www");
		MainApi.register(this);
		ListApi.register(this);
		ModuleApi.register(this);
		WeiboApi.register(this);
		CommodityApi.register(this);
		WebApi.register(this);
		FormApi.register(this);
		AccountApi.register(this);
		NoticeApi.register(this);
		MediaApi.register(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		http.createContext("/", this::handle);
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
	}

	public void route(String path, Api api) {
		routes.put(path.toLowerCase(), api);
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange exchange) {
		int status = 200;
		byte[] body;
		String type = "application/json; charset=utf-8";
		try {
			String path = exchange.getRequestURI().getPath();
			Map<String, String> params = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
			parse(exchange.getRequestURI().getRawQuery(), params);
			parse(new String(readAll(exchange.getRequestBody()), "UTF-8"), params);
			Api api = routes.get(path.toLowerCase());
			if (api != null) {
				Object reply = api.answer(new Request(path, params));
				body = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes("UTF-8");
				if (path.endsWith(".html"))
					type = contentType(path);
			} else {
				File file = new File(www, path);
				if (file.isFile() && file.getCanonicalPath().startsWith(www.getCanonicalPath())) {
					body = Files.readAllBytes(file.toPath());
					type = contentType(path);
				} else {
					status = 404;
					body = ("not found: " + path).getBytes("UTF-8");
					type = "text/plain; charset=utf-8";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			body = String.valueOf(e).getBytes();
			type = "text/plain; charset=utf-8";
		}
		try {
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(status, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void parse(String query, Map<String, String> params) throws Exception {
		if (query == null)
			return;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static String contentType(String path) {
		if (path.endsWith(".html"))
			return "text/html; charset=utf-8";
		if (path.endsWith(".png"))
			return "image/png";
		if (path.endsWith(".mp3"))
			return "audio/mpeg";
		return "application/octet-stream";
	}

	/** {"success": ..., "message": ...}, the status the app reads. */
	public static JSONObject status(boolean success, String message) throws Exception {
		return new JSONObject().put("success", success).put("message", message);
	}

	/** A reply that carries only its status under "result". */
	public static JSONObject result(boolean success, String message) throws Exception {
		return new JSONObject().put("result", status(success, message));
	}

	/** The seed's array under key, created empty when missing. */
	public synchronized JSONArray array(String key) throws Exception {
		if (!seed.has(key))
			seed.put(key, new JSONArray());
		return seed.getJSONArray(key);
	}

	/** The user whose login token the request carries, or null. */
	public synchronized JSONObject user(Request request) throws Exception {
		JSONArray users = array("users");
		for (int i = 0; i < users.length(); i++)
			if (!request.param("LoginStr").equals("")
					&& users.getJSONObject(i).optString("token").equals(request.param("LoginStr")))
				return users.getJSONObject(i);
		return null;
	}

	/** A new user with a fresh login token. */
	public synchronized JSONObject createUser(String name, String password) throws Exception {
		JSONObject user = new JSONObject().put("name", name).put("password", password)
				.put("token", UUID.randomUUID().toString());
		array("users").put(user);
		return user;
	}
}

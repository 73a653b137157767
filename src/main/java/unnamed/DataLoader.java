/*
 * Builds server URLs and turns JSON replies into data objects. Each loader forms a relative
 * /content URL with the action's parameters. load makes that URL absolute, adds the login and
 * version parameters, requests it through HttpHelper and passes the JSON object to fill. fill sets
 * fields by name and recurses into nested objects and lists through convert. The relative URL must
 * already contain ?, because the login parameters start with &.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据加载工具：日志、图片网址、网址解析和各页面数据的加载。服务器返回的 JSON 键就是数据类的字段名。
 */
public final class DataLoader {
	public static void log(String message) {
		log("AppDebug", message);
	}

	public static void log(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	/**
	 * 把相对网址补全为服务器网址；宽高都大于 0 时带上要求的图片尺寸。
	 */
	public static String buildImageUrl(Context context, String url, int width, int height) {
		// Null or empty gives an empty string. For example, "img/a.png" at 80 by 60 becomes the
		// server URL plus /img/a.png?w=80&h=60, and a URL that already holds ? gets &w=80&h=60
		// instead.
		if (url == null || url.equals(""))
			return "";
		url = absoluteUrl(context, url);
		if (width > 0 && height > 0)
			url += (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width + "&h=" + height;
		return url;
	}

	/**
	 * 解析网页里的网址：http(s) 在网页里打开；actiongroup:&lt;id&gt; 是动作组；actionitems:&lt;id&gt;
	 * 加载该动作组并执行。其余网址不打开。
	 */
	public static UrlResult parseUrl(Context context, String url) {
		UrlResult result = new UrlResult();
		// Both prefixes are 12 characters long, so substring(12) is the id. After actionitems: it
		// must be a decimal number for Long.parseLong, and the item is loaded right away, leaving
		// the result's type and handled fields untouched.
		if (url.startsWith("actionitems:")) {
			ActionDispatcher.loadItem((Activity) context, Long.parseLong(url.substring(12)));
		} else if (url.startsWith("actiongroup:")) {
			result.type = UrlType.ACTIONGROUP;
			result.value = url.substring(12);
		} else {
			// Only http and https URLs are marked handled; any other scheme is left unhandled.
			result.handled = url.startsWith("http://") || url.startsWith("https://");
		}
		return result;
	}

	public static HomeConfig loadHomeConfig(Context context) throws Exception {
		return load(context, "/content/Home." + AppConfig.extension + "?", new HomeConfig());
	}

	public static ListInfo loadListInfo(Context context, ActionItem item, String query, int page, int pageSize,
			boolean refresh) throws Exception {
		return load(context, "/content/List." + AppConfig.extension + "?" + itemParams(item) + "&Page=" + page
				+ (pageSize > 0 ? "&PageSize=" + pageSize : "") + query, new ListInfo());
	}

	public static ModulePageData loadModulePage(Context context, String url, String query) throws Exception {
		return load(context, url + (url.indexOf('?') < 0 ? "?" : "") + query, new ModulePageData());
	}

	public static WeiboDetail fetchDetail(Context context, String sourceId, String actionId, String zid, String tag,
			int page, int type, String keyword, String order, int pageSize, ActionItem item, boolean refresh)
			throws Exception {
		return load(context, detailUrl("WeiboDetail", sourceId, actionId, zid, tag, page, pageSize, item),
				new WeiboDetail());
	}

	public static PersonPageResult loadPersonPage(Context context, String sourceId, String actionId, String zid,
			String tag, int page, int type, String keyword, String order, int pageSize, ActionItem item,
			boolean refresh) throws Exception {
		return load(context, detailUrl("PersonPage", sourceId, actionId, zid, tag, page, pageSize, item),
				new PersonPageResult());
	}

	/**
	 * 加载转发或评论列表的一页，列表由动作项指定。
	 */
	public static WeiboDetailHelper buildDetail(Context context, ActionItem item, int page, boolean refresh)
			throws Exception {
		return load(context, "/content/WeiboList." + AppConfig.extension + "?" + itemParams(item) + "&Page=" + page,
				new WeiboDetailHelper());
	}

	public static ProgressDialog showProgressDialog(Context context, Object title, String message,
			boolean cancelable) {
		return ProgressDialog.show(context, title == null ? "" : title.toString(), message, true, cancelable);
	}

	/**
	 * 用 JSON 对象里与字段同名的值填充 target 的公共字段，嵌套对象和列表一并填充。
	 */
	public static <T> T fill(T target, JSONObject json) throws Exception {
		for (Field field : target.getClass().getFields()) {
			int modifiers = field.getModifiers();
			// getFields returns only public fields, inherited ones included. Static fields, final
			// fields and fields without a matching key are skipped, so their initial values
			// remain.
			if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && json.has(field.getName()))
				field.set(target, convert(field.getType(), field.getGenericType(), json.get(field.getName())));
		}
		return target;
	}

	private static Object convert(Class<?> type, Type generic, Object value) throws Exception {
		// A JSON null gives null, which clears an object or string field.
		if (value == JSONObject.NULL)
			return null;
		String text = value.toString();
		if (type == String.class)
			return text;
		if (type == int.class)
			return value instanceof Number ? ((Number) value).intValue()
					: text.startsWith("#") ? Color.parseColor(text) : Integer.parseInt(text);
		if (type == long.class)
			return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text);
		if (type == boolean.class)
			return value instanceof Boolean ? value : Boolean.valueOf(text.equals("1") || text.equals("true"));
		if (type.isEnum())
			return Enum.valueOf(type.asSubclass(Enum.class), text);
		if (type.isArray() || type == ArrayList.class) {
			JSONArray array = (JSONArray) value;
			Class<?> itemType = type.isArray() ? type.getComponentType()
					: (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++)
				list.add(convert(itemType, itemType, array.get(i)));
			if (type == ArrayList.class)
				return list;
			Object result = Array.newInstance(itemType, list.size());
			for (int i = 0; i < list.size(); i++)
				Array.set(result, i, list.get(i));
			return result;
		}
		// Any other type is created with its no-argument constructor and filled from the nested
		// JSON object.
		return fill(type.getDeclaredConstructor().newInstance(), (JSONObject) value);
	}

	/**
	 * 按动作项加载 /content/&lt;page&gt;.aspx 的数据（商品、摇一摇结果、内容展示各页、支付单）。
	 */
	public static <T> T loadByItem(Context context, String page, ActionItem item, T target) throws Exception {
		return load(context, "/content/" + page + "." + AppConfig.extension + "?" + itemParams(item), target);
	}

	public static <T> T load(Context context, String url, T target) throws Exception {
		String text = HttpHelper.request(context, absoluteUrl(context, url) + AppConfig.getAuthParams(context), 0,
				false, true);
		return fill(target, new JSONObject(text));
	}

	private static String absoluteUrl(Context context, String url) {
		if (url.startsWith("http://") || url.startsWith("https://"))
			return url;
		// For example, "content/x" and "/content/x" both become the server root plus /content/x.
		return AppConfig.getServerUrl(context, "") + (url.startsWith("/") ? "" : "/") + url;
	}

	private static String itemParams(ActionItem item) {
		// item.param is added unencoded, so it must start with & to form parameters of its own.
		return "SourceID=" + URLEncoder.encode(item.sourceId) + "&ActionID=" + URLEncoder.encode(item.actionId)
				+ "&ZID=" + URLEncoder.encode(item.zid) + item.param;
	}

	private static String detailUrl(String page, String sourceId, String actionId, String zid, String tag,
			int pageIndex, int pageSize, ActionItem item) {
		return "/content/" + page + "." + AppConfig.extension + "?SourceID=" + URLEncoder.encode(sourceId)
				+ "&ActionID=" + URLEncoder.encode(actionId) + "&ZID=" + URLEncoder.encode(zid) + "&Tag="
				+ URLEncoder.encode(tag) + "&Page=" + pageIndex + "&PageSize=" + pageSize + item.param;
	}
}

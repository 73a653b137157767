/*
 * Builds server URLs and the login and version parameters that end every request.
 */
package unnamed;

import android.content.Context;

import cn.ralrotra.client2056251.R;

import java.net.URLEncoder;

/**
 * 服务器地址、页面扩展名和每个请求都带的参数。
 */
public final class AppConfig {
	/**
	 * 服务器页面的扩展名。
	 */
	public static String extension = "aspx";

	/**
	 * 登录串，由登录、注册、自动注册和改名写入，退出时清空。
	 */
	public static String loginStr = "";

	/**
	 * 服务器地址，divId 为空时是站点根地址。
	 */
	public static String getServerUrl(Context context, String divId) {
		return context.getString(R.string.server_url) + divId;
	}

	/**
	 * 接在其他参数后面的登录串和版本参数，以 & 开头。
	 */
	public static String getAuthParams(Context context) {
		String version = "";
		try {
			// If the package lookup fails, the version stays empty and the error is only logged,
			// so the request still goes out.
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			DataLoader.log("AppConfig", e.toString());
		}
		return "&LoginStr=" + URLEncoder.encode(loginStr == null ? "" : loginStr) + "&Ver=" + URLEncoder.encode(version);
	}
}

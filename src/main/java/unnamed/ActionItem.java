/*
 * Serializable description of one action, passed between activities in intents and sent to the
 * server as URL parameters through toParamString.
 */
package unnamed;

import java.io.Serializable;
import java.net.URLEncoder;

/**
 * 动作项：type 决定 ActionDispatcher 打开什么，viewType 决定 BaseActivity 显示什么。
 */
public final class ActionItem implements Serializable, Cloneable {
	public int type;
	public int viewType;
	public String title = "";
	public String iconUrl = "";
	public int iconType;
	public String sourceId = "";
	public String actionId = "";
	public String zid = "";
	public String param = "";
	public String extra = "";
	public int netLevel;
	public boolean keepHistory = true;
	public boolean clearHistory;
	public boolean isDefault;
	public String shareImage = "";
	public String shareSummary = "";
	public int showMode;
	public int toolbarMode;
	public int uiControl;
	/** 地图列表里地点的名片。 */
	public MapCard card;

	public ActionItem() {
	}

	/**
	 * 搜索动作：在内置浏览器里打开搜索网址。
	 */
	public ActionItem(SearchUrl searchUrl) {
		this.type = 10;
		this.viewType = 25;
		this.sourceId = searchUrl.url;
	}

	/**
	 * Object.clone makes a shallow copy: the strings are immutable, but card is shared with the
	 * original. Because the class implements Cloneable, the catch is not reached.
	 */
	public ActionItem copy() {
		try {
			return (ActionItem) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 作为网址参数传给服务器的动作描述。
	 */
	public String toParamString() {
		// param is appended unencoded after ZID, so it has to start with & to add parameters; for
		// example, sourceId "a b" is sent as SourceID=a+b.
		return "Type=" + type + "&ViewType=" + viewType + "&SourceID=" + URLEncoder.encode(sourceId) + "&ActionID="
				+ URLEncoder.encode(actionId) + "&ZID=" + URLEncoder.encode(zid) + param;
	}
}

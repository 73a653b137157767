/*
 * Home-page configuration parsed from the server: status, channels, menu items, banner and whether
 * the account entry is hidden.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 首页配置：频道、菜单项、横幅。
 */
public final class HomeConfig {
	public ResponseStatus result;
	public ArrayList<ChannelInfo> channels = new ArrayList<ChannelInfo>();
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public BannerConfig banner;
	public boolean hideAccount;
}

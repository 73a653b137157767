/*
 * Home banner settings, filled from the home config reply.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 首页横幅：背景色、显示时长、图标和动作。
 */
public final class BannerConfig {
	public int color;
	public long delay;
	public String iconUrl = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
}

/*
 * A channel's title and actions, passed in the dialog params when it has several actions.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 频道：标题和它的动作列表。
 */
public final class ChannelInfo implements Serializable {
	public String title = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
}

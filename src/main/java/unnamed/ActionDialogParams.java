/*
 * Extra data sent with an action, so the page it opens can list the other actions of its channel
 * or page.
 */
package unnamed;

import java.io.Serializable;

/**
 * 动作的附带参数：动作所在的频道或模块page，供打开的页面列出其余动作；type 是结果提示关闭后的去向。
 */
public class ActionDialogParams implements Serializable {
	/**
	 * The constructor leaves this at 0, and so do the default params built in BaseActivityHolder.
	 */
	public int type;
	public boolean showChooser;
	public ChannelInfo channel;
	public PageData page;

	public ActionDialogParams(boolean showChooser, ChannelInfo channel, PageData page) {
		this.showChooser = showChooser;
		this.channel = channel;
		this.page = page;
	}
}

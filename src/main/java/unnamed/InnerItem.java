/*
 * Action parameters for a list row; the channel argument is cast to ChannelInfo, so any other type
 * throws ClassCastException.
 */
package unnamed;

/**
 * 列表行的动作参数，带着行的page。
 */
public final class InnerItem extends ActionDialogParams {
	public InnerItem(boolean showChooser, Object channel, PageData page) {
		super(showChooser, (ChannelInfo) channel, page);
	}
}

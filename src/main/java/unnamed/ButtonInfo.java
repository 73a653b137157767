/*
 * Label, style and state flags of one button on the commodity page.
 */
package unnamed;

/**
 * 商品页按钮。
 */
public final class ButtonInfo {
	public String label = "";
	public int style;
	public boolean visible;
	public boolean inactive;
}

/*
 * Price text plus an optional button; price defaults to empty and button to null.
 */
package unnamed;

/**
 * 价格信息。
 */
public final class PriceInfo {
	public String price = "";
	public ButtonInfo button;
}

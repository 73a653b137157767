/*
 * One payment method: a code and its display text.
 */
package unnamed;

/**
 * 支付方式。
 */
public final class PayItem {
	public int code;
	public String text = "";
}

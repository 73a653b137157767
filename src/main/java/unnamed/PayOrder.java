/*
 * A payment order: status, order info and available methods.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 支付单：状态、交给支付服务的订单信息和可用的支付方式。
 */
public final class PayOrder {
	public ResponseStatus result;
	public String orderInfo = "";
	public ArrayList<PayItem> items = new ArrayList<PayItem>();
}

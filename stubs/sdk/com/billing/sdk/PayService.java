// Stand-in for the payment provider's SDK (its pay service, not to be had here). It never takes
// money: an order counts as paid only when a test's own call marked it so.
package com.billing.sdk;

import java.util.HashSet;

public final class PayService {
	private static final HashSet<String> paid = new HashSet<String>();

	/** Pays the order through the given channel; true when paid. */
	public static synchronized boolean pay(String orderInfo, int channel) {
		return paid.contains(orderInfo);
	}

	/** For tests only: marks the order paid or unpaid. */
	public static synchronized void setPaid(String orderInfo, boolean value) {
		if (value)
			paid.add(orderInfo);
		else
			paid.remove(orderInfo);
	}
}

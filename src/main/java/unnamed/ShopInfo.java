/*
 * Holds a shop's name, title, summary and description as public mutable strings, each starting
 * empty rather than null.
 */
package unnamed;

/**
 * 店铺信息。
 */
public final class ShopInfo {
	public String shopName = "";
	public String title = "";
	public String summary = "";
	public String description = "";
}

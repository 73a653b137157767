/*
 * Seller fields (name, brand, icon and image url), each defaulting to empty.
 */
package unnamed;

/**
 * 卖家信息。
 */
public final class SellerInfo {
	public String name = "";
	public String brand = "";
	public String icon = "";
	public String imageUrl = "";
}

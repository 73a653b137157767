/*
 * Product data holder. All text fields default to empty strings, images to an empty array, and
 * buyButton starts null.
 */
package unnamed;

/**
 * 商品信息。
 */
public final class ProductInfo {
	public String productName = "";
	public String title = "";
	public String subtitle = "";
	public String model = "";
	public String originalPrice = "";
	public String tag1 = "";
	public String tag2 = "";
	public String tag3 = "";
	public String[] images = new String[0];
	public ButtonInfo buyButton;
}

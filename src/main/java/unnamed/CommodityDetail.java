/*
 * Commodity page reply: product, price, seller and shop data, the pictures, and the buy, shop,
 * price and seller actions.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 商品详情接口的返回数据。
 */
public final class CommodityDetail {
	public ProductInfo productInfo;
	public PriceInfo priceInfo;
	public SellerInfo sellerInfo;
	public ShopInfo shopInfo;
	public ArrayList<PicItem> picItems = new ArrayList<PicItem>();
	public ActionResponse response;
	public ActionItem buyAction;
	public ActionItem shopAction;
	public ActionItem priceAction;
	public ActionItem sellerAction;
}

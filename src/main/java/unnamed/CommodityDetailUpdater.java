/*
 * Fills a product detail page from one CommodityDetail object and wires up its click handlers. The
 * product, shop, price and seller values are first copied into the page view. The sections are
 * then shown or hidden, with each one chosen by whether its strings are empty and by the button
 * flags. Listener objects keep this updater so that they can reach its view, activity and data
 * later. As a Runnable that touches views, it must run on the UI thread. The last step always
 * passes the page content to the activity, even when there was no data.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import cn.ralrotra.client2056251.view.CommodityDetailPageView;

public final class CommodityDetailUpdater implements Runnable {
	/**
	 * May be null. run() then skips all filling and only hands the page content to the activity.
	 */
	final CommodityDetail data;

	/**
	 * Used by the listeners when they dispatch actions, and by image loading as its context.
	 */
	final Activity activity;

	final CommodityDetailPageView view;

	public CommodityDetailUpdater(CommodityDetailPageView view,
			CommodityDetail detail, Activity activity) {
		this.view = view;
		this.data = detail;
		this.activity = activity;
	}

	@Override
	public final void run() {

		if (this.data != null) {
			// These setters store the values on the view first, because later steps read them back
			// through getters such as getImages and getBuyAction.
			CommodityDetailPageView.setProductName(this.view, this.data.productInfo.productName);
			CommodityDetailPageView.setShopName(this.view, this.data.shopInfo.shopName);
			CommodityDetailPageView.setImages(this.view, this.data.productInfo.images);
			CommodityDetailPageView.setPrice(this.view, this.data.priceInfo.price);
			CommodityDetailPageView.setBrand(this.view, this.data.sellerInfo.brand);
			CommodityDetailPageView.setPicItems(this.view, this.data.picItems);
			if (this.data.productInfo != null) {
				// The main image is sized and loaded only when the first image URL is not empty.
				// Otherwise the image view keeps its current size and gets no album click handler.
				if (!CommodityDetailPageView.getImages(view)[0].equals("")) {
					// Makes a square that is 95% of the screen width, using integer math. For
					// example, a width of 1080 gives 1080*95/100 = 1026, and a width of 720 gives
					// 684.
					int size = CommodityDetailPageView.getActivity(view).screenWidth * 95 / 100;
					CommodityDetailPageView.getMainImage(view).getLayoutParams().width = size;
					CommodityDetailPageView.getMainImage(view).getLayoutParams().height = size;
					CommodityDetailPageView.getActivity(view).imageLoader
							.loadImage(
									activity,
									DataLoader
											.buildImageUrl(activity,
													CommodityDetailPageView.getImages(view)[0], size, size),
									CommodityDetailPageView.getMainImage(view),
									CommodityDetailPageView.getActivity(view).placeholder,
									0, 0, null, 0);
					CommodityDetailPageView.getMainImage(view).setOnClickListener(new AlbumClickListener(this));
				}
				if (!this.data.productInfo.title.equals("")) {
					CommodityDetailPageView.getTitleText(view).setText(this.data.productInfo.title);
				}
				if (!this.data.productInfo.subtitle.equals("")) {
					CommodityDetailPageView.getSubtitleText(view).setText(this.data.productInfo.subtitle);
				}
				if (!this.data.productInfo.model.equals("")) {
					CommodityDetailPageView.getModelText(view).setText(this.data.productInfo.model);
				}
				// The original price is shown with strike-through only when one is given.
				// Otherwise its view is removed from the layout with GONE.
				if (!this.data.productInfo.originalPrice.equals("")) {
					CommodityDetailPageView.getOriginalPriceText(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getOriginalPriceText(view).setText(this.data.productInfo.originalPrice);
					CommodityDetailPageView.getOriginalPriceText(view).getPaint()
							.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					CommodityDetailPageView.getOriginalPriceText(view).setVisibility(View.GONE);
				}
				if (!this.data.productInfo.tag1.equals("")) {
					CommodityDetailPageView.getTag1Text(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getTag1Text(view).setText(this.data.productInfo.tag1);
				} else {
					CommodityDetailPageView.getTag1Text(view).setVisibility(View.GONE);
				}
				if (!this.data.productInfo.tag2.equals("")) {
					CommodityDetailPageView.getTag2Text(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getTag2Text(view).setText(this.data.productInfo.tag2);
				} else {
					CommodityDetailPageView.getTag2Text(view).setVisibility(View.GONE);
				}
				if (!this.data.productInfo.tag3.equals("")) {
					CommodityDetailPageView.getTag3Text(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getTag3Text(view).setText(this.data.productInfo.tag3);
				} else {
					CommodityDetailPageView.getTag3Text(view).setVisibility(View.GONE);
				}
				// The buy button needs both a button description and a buy action stored on the
				// view. If either is missing, it is hidden.
				if (this.data.productInfo.buyButton == null
						|| CommodityDetailPageView.getBuyAction(view) == null) {
					CommodityDetailPageView.getBuyButton(view).setVisibility(
							View.GONE);
				} else {
					if (this.data.productInfo.buyButton.visible) {
						CommodityDetailPageView.getBuyButton(view).setVisibility(
								View.VISIBLE);
						CommodityDetailPageView.getBuyButton(view).setClickable(true);
						CommodityDetailPageView.getBuyButtonLabel(view).setText(
								this.data.productInfo.buyButton.label);
						// An inactive button keeps the style 0 background and gets no click
						// listener from this code. It is still made clickable and visible.
						if (this.data.productInfo.buyButton.inactive) {
							CommodityDetailPageView.getBuyButton(view).setBackgroundResource(
									2130837532);
						} else {
							// Styles 0, 1 and 2 each choose a background. Any other value leaves
							// the background unchanged, but the listener is still attached.
							switch (this.data.productInfo.buyButton.style) {
							case 0:
								CommodityDetailPageView.getBuyButton(view).setBackgroundResource(
										2130837532);
								break;
							case 1:
								CommodityDetailPageView.getBuyButton(view).setBackgroundResource(
										2130837529);
								break;
							case 2:
								CommodityDetailPageView.getBuyButton(view).setBackgroundResource(
										2130837536);
								break;
							}
							CommodityDetailPageView.getBuyButton(view).setOnClickListener(
									new BuyButtonListener(this));
						}
					} else {
						CommodityDetailPageView.getBuyButton(view).setVisibility(
								View.GONE);
					}
				}
				// The shop panel depends only on the title. When the summary or description is
				// empty, that view keeps its previous text rather than being cleared.
				if (this.data.shopInfo.title.equals("")) {
					CommodityDetailPageView.getShopPanel(view)
							.setVisibility(View.GONE);
				} else {
					CommodityDetailPageView.getShopPanel(view).setVisibility(View.VISIBLE);
					if (!this.data.shopInfo.title.equals("")) {
						CommodityDetailPageView.getShopTitleText(view).setText(this.data.shopInfo.title);
					}
					if (!this.data.shopInfo.summary.equals("")) {
						CommodityDetailPageView.getShopSummaryText(view).setText(this.data.shopInfo.summary);
					}
					if (!this.data.shopInfo.description.equals("")) {
						CommodityDetailPageView.getShopDescriptionText(view).setText(this.data.shopInfo.description);
					}
					// The panel becomes clickable only when the view holds a shop action, which
					// the listener dispatches later.
					if (CommodityDetailPageView.getShopAction(view) != null) {
						CommodityDetailPageView.getShopPanel(view).setOnClickListener(
								new SecondaryButtonListener(this));
					}
				}
				// Follows the same rules as the buy button. It needs both the price button data
				// and a price action, and the inactive, style and listener behaviour is the same.
				if (this.data.priceInfo.button == null
						|| CommodityDetailPageView.getPriceAction(view) == null) {
					CommodityDetailPageView.getPriceButton(view).setVisibility(View.GONE);
				} else {
					if (this.data.priceInfo.button.visible) {
						CommodityDetailPageView.getPriceButton(view).setVisibility(View.VISIBLE);
						CommodityDetailPageView.getPriceButton(view).setClickable(true);
						CommodityDetailPageView.getPriceButtonLabel(view).setText(
								this.data.priceInfo.button.label);
						if (this.data.priceInfo.button.inactive) {
							CommodityDetailPageView.getPriceButton(view).setBackgroundResource(
									2130837532);
						} else {
							switch (this.data.priceInfo.button.style) {
							case 0:
								CommodityDetailPageView.getPriceButton(view).setBackgroundResource(
										2130837532);
								break;
							case 1:
								CommodityDetailPageView.getPriceButton(view).setBackgroundResource(
										2130837529);
								break;
							case 2:
								CommodityDetailPageView.getPriceButton(view).setBackgroundResource(
										2130837536);
								break;
							}
							CommodityDetailPageView.getPriceButton(view).setOnClickListener(
									new TertiaryButtonListener(this));
						}
					} else {
						CommodityDetailPageView.getPriceButton(view).setVisibility(View.GONE);
					}
				}
				// An empty seller name hides the whole seller panel, so the image, icon and
				// contact handler are skipped.
				if (this.data.sellerInfo.name.equals("")) {
					CommodityDetailPageView.getSellerPanel(view).setVisibility(
							View.GONE);
				} else {
					CommodityDetailPageView.getSellerPanel(view).setVisibility(
							View.VISIBLE);
					if (!this.data.sellerInfo.imageUrl.equals("")) {
						// The size is the seller image view's current width, which is 0 if the
						// view has not been laid out yet.
						int size = CommodityDetailPageView.getSellerImage(view).getWidth();
						CommodityDetailPageView.getActivity(view).imageLoader
								.loadImage(
										activity,
										DataLoader
												.buildImageUrl(
														activity,
														this.data.sellerInfo.imageUrl,
														size, size),
										CommodityDetailPageView.getSellerImage(view),
										CommodityDetailPageView.getActivity(view).placeholder,
										0, 0, null, 0);
					}
					if (!this.data.sellerInfo.name.equals("")) {
						CommodityDetailPageView.getSellerNameText(view).setText(this.data.sellerInfo.name);
					}
					// The icon string is first looked up as a drawable name. A result of 0 is
					// taken to mean there is no such drawable, so the string is then passed to the
					// image loader as the source, sized to the icon view.
					if (!this.data.sellerInfo.icon.equals("")) {
						int resId = DisplayUtil.getDrawableId(
								CommodityDetailPageView.getActivity(view),
								this.data.sellerInfo.icon);
						if (resId == 0) {
							CommodityDetailPageView.getActivity(view).imageLoader
									.loadImage(
											activity,
											this.data.sellerInfo.icon,
											CommodityDetailPageView.getSellerIcon(view),
											CommodityDetailPageView.getActivity(view).placeholder,
											CommodityDetailPageView.getSellerIcon(view)
													.getWidth(),
											CommodityDetailPageView.getSellerIcon(view)
													.getHeight(),
											"png", 1);
						} else {
							CommodityDetailPageView.getSellerIcon(view).setImageResource(resId);
						}
					}
					if (CommodityDetailPageView.getSellerAction(view) != null) {
						CommodityDetailPageView.getSellerContactView(view).setOnClickListener(
								new ContactButtonListener(this));
					}
				}
				// The picture list is shown only if the list is non-null, has at least one item,
				// and its first item has a URL. The adapter reads the items that were stored on
				// the view by setPicItems above.
				if (this.data.picItems != null
						&& this.data.picItems.size() != 0
						&& !this.data.picItems.get(0).url.equals("")) {
					CommodityDetailPageView.getPicturePanel(view).setVisibility(View.VISIBLE);
					ImageListAdapter imgAdapter = new ImageListAdapter(
							view, CommodityDetailPageView.getActivity(view));
					CommodityDetailPageView.getPictureList(view).setAdapter(imgAdapter);
				} else {
					CommodityDetailPageView.getPicturePanel(view).setVisibility(View.GONE);
				}
				// The share button is set up each time product info exists. Its listener reads the
				// title and first image from this updater's data when clicked.
				CommodityDetailPageView.getShareButton(view).setImageResource(
						2130837587);
				CommodityDetailPageView.getShareButton(view).setOnClickListener(new ShareClickListener(this));
			}
		}

		// This runs outside the null check, so the activity receives the page content whether or
		// not any data was filled in.
		CommodityDetailPageView.getActivity(this.view).applyDetail(CommodityDetailPageView.getPageContent(this.view));
	}
}

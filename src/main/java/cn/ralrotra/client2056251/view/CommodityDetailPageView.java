/*
 * Shows one commodity's detail page and fetches its data off the UI thread. init inflates the
 * layout, keeps every child view in a field, and starts load on a new thread. The same Runnable
 * also backs the activity's load callback, so each later load request starts another thread. load
 * fetches one page of data and keeps the buy, shop, price and seller actions on success, or shows
 * a chooser dialog through showMenu when the server reports failure. On every path it then posts a
 * CommodityDetailUpdater to the UI thread, and that updater and PriceDialogClickListener reach the
 * fields through the static getters and setters.
 */
package cn.ralrotra.client2056251.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.R;
import java.util.ArrayList;
import unnamed.ActionItem;
import unnamed.ActionResponse;
import unnamed.CommodityDetail;
import unnamed.CommodityDetailUpdater;
import unnamed.DataLoader;
import unnamed.DetailUpdateCallback;
import unnamed.PriceDialogClickListener;

/**
 * 商品详情页：后台加载商品，由 CommodityDetailUpdater 在界面线程里填充。
 */
public class CommodityDetailPageView extends LinearLayout {
	private ActionItem actionItem;
	private BaseActivity activity;
	private ActionItem buyAction;
	private View buyButton;
	private TextView buyButtonLabel;
	private String[] images;
	/**
	 * Runnable shared by the first load and every later load request; each run calls load on
	 * whatever thread started it.
	 */
	private Runnable loadMoreTask;
	private ImageView mainImage;
	private TextView modelText;
	private TextView originalPriceText;
	private View pageContent;
	/**
	 * Raw list with no element type; it is assigned only through setPicItems.
	 */
	private ArrayList picItems;
	private AbsListView pictureList;
	private View picturePanel;
	private ActionItem priceAction;
	private View priceButton;
	private TextView priceButtonLabel;
	private ActionItem sellerAction;
	private View sellerContactView;
	private ImageView sellerIcon;
	private ImageView sellerImage;
	private TextView sellerNameText;
	private View sellerPanel;
	private ImageView shareButton;
	private ActionItem shopAction;
	private TextView shopDescriptionText;
	private View shopPanel;
	private TextView shopSummaryText;
	private TextView shopTitleText;
	private TextView subtitleText;
	private TextView tag1Text;
	private TextView tag2Text;
	private TextView tag3Text;
	private TextView titleText;
	private String brand;
	private String price;
	private String productName;
	/**
	 * One-based page number sent as the Page parameter; showMenu advances it and a successful load
	 * resets it to 1.
	 */
	private int page = 1;
	private String shopName;
	public static ActionItem getActionItem(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.actionItem;
	}
	public static BaseActivity getActivity(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.activity;
	}
	public static ActionItem getBuyAction(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.buyAction;
	}
	public static View getBuyButton(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.buyButton;
	}
	public static TextView getBuyButtonLabel(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.buyButtonLabel;
	}
	public static String[] getImages(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.images;
	}
	public static Runnable getLoadMoreTask(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.loadMoreTask;
	}
	public static ImageView getMainImage(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.mainImage;
	}
	public static TextView getModelText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.modelText;
	}
	public static TextView getOriginalPriceText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.originalPriceText;
	}
	public static View getPageContent(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.pageContent;
	}
	public static ArrayList getPicItems(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.picItems;
	}
	public static AbsListView getPictureList(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.pictureList;
	}
	public static View getPicturePanel(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.picturePanel;
	}
	public static ActionItem getPriceAction(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.priceAction;
	}
	public static View getPriceButton(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.priceButton;
	}
	public static TextView getPriceButtonLabel(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.priceButtonLabel;
	}
	public static ActionItem getSellerAction(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.sellerAction;
	}
	public static View getSellerContactView(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.sellerContactView;
	}
	public static ImageView getSellerIcon(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.sellerIcon;
	}
	public static ImageView getSellerImage(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.sellerImage;
	}
	public static TextView getSellerNameText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.sellerNameText;
	}
	public static View getSellerPanel(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.sellerPanel;
	}
	public static ImageView getShareButton(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.shareButton;
	}
	public static ActionItem getShopAction(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.shopAction;
	}
	public static TextView getShopDescriptionText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.shopDescriptionText;
	}
	public static View getShopPanel(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.shopPanel;
	}
	public static TextView getShopSummaryText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.shopSummaryText;
	}
	public static TextView getShopTitleText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.shopTitleText;
	}
	public static TextView getSubtitleText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.subtitleText;
	}
	public static TextView getTag1Text(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.tag1Text;
	}
	public static TextView getTag2Text(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.tag2Text;
	}
	public static TextView getTag3Text(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.tag3Text;
	}
	public static TextView getTitleText(CommodityDetailPageView commodityDetailPageView) {
		return commodityDetailPageView.titleText;
	}
	public static void setBrand(CommodityDetailPageView commodityDetailPageView, String value) {
		commodityDetailPageView.brand = value;
	}
	public static void setImages(CommodityDetailPageView commodityDetailPageView, String[] value) {
		commodityDetailPageView.images = value;
	}
	public static void setPicItems(CommodityDetailPageView commodityDetailPageView, ArrayList value) {
		commodityDetailPageView.picItems = value;
	}
	public static void setPrice(CommodityDetailPageView commodityDetailPageView, String value) {
		commodityDetailPageView.price = value;
	}
	public static void setProductName(CommodityDetailPageView commodityDetailPageView, String value) {
		commodityDetailPageView.productName = value;
	}
	public static void setShopName(CommodityDetailPageView commodityDetailPageView, String value) {
		commodityDetailPageView.shopName = value;
	}
	public CommodityDetailPageView(Context context) {
		super(context);
	}
	public CommodityDetailPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		this.actionItem = item;
		// Must run before any findViewById below, since every view looked up here comes from this
		// inflated layout.
		inflate(activity, R.layout.commodity_detail, this);
		pageContent = findViewById(R.id.commodity_content);
		mainImage = (ImageView) findViewById(R.id.commodity_image);
		titleText = (TextView) findViewById(R.id.commodity_title);
		subtitleText = (TextView) findViewById(R.id.commodity_subtitle);
		modelText = (TextView) findViewById(R.id.commodity_model);
		originalPriceText = (TextView) findViewById(R.id.commodity_original_price);
		tag1Text = (TextView) findViewById(R.id.commodity_tag1);
		tag2Text = (TextView) findViewById(R.id.commodity_tag2);
		tag3Text = (TextView) findViewById(R.id.commodity_tag3);
		// The buy view and its label are the same TextView, so either field can change its text or
		// its click handling.
		buyButton = buyButtonLabel = (TextView) findViewById(R.id.commodity_buy);
		priceButton = priceButtonLabel = (TextView) findViewById(R.id.commodity_price);
		shareButton = (ImageView) findViewById(R.id.commodity_share);
		shopPanel = findViewById(R.id.commodity_shop);
		shopTitleText = (TextView) findViewById(R.id.commodity_shop_title);
		shopSummaryText = (TextView) findViewById(R.id.commodity_shop_summary);
		shopDescriptionText = (TextView) findViewById(R.id.commodity_shop_description);
		sellerPanel = findViewById(R.id.commodity_seller);
		sellerImage = (ImageView) findViewById(R.id.commodity_seller_image);
		sellerIcon = (ImageView) findViewById(R.id.commodity_seller_icon);
		sellerNameText = (TextView) findViewById(R.id.commodity_seller_name);
		sellerContactView = findViewById(R.id.commodity_seller_contact);
		// The picture panel and the picture list are one AbsListView held in two fields.
		picturePanel = pictureList = (AbsListView) findViewById(R.id.commodity_pictures);
		loadMoreTask = new Runnable() {
			public void run() {
				load();
			}
		};
		// Replaces the activity's load callback, so a load requested by the activity starts a
		// fresh thread running load with the current page value.
		activity.setLoadCallback(new DetailUpdateCallback() {
			public void load() {
				new Thread(loadMoreTask).start();
			}
		});
		// The first load starts only after every view field is set, because the updater it posts
		// reads those fields.
		new Thread(loadMoreTask).start();
	}

	/**
	 * 在后台线程里加载商品；服务器找不到时列出它给的商品（PriceDialogClickListener，“更多”载入下一页），
	 * 网络错误时提示；页面都照常显示。
	 */
	private void load() {
		// Stays null when loading throws, so the updater below is posted with null in that case
		// too.
		CommodityDetail detail = null;
		try {
			ActionItem request = actionItem.copy();
			// The page parameter goes on the request returned by actionItem.copy(), not on
			// actionItem itself; with page 2 the request param ends with "&Page=2".
			request.param += "&Page=" + page;
			detail = DataLoader.loadByItem(activity, "Commodity", request, new CommodityDetail());
		} catch (Exception e) {
			// The failure is logged, and the toast is posted to the UI thread because load runs on
			// a background thread.
			DataLoader.log("CommodityDetail", e.toString());
			activity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(activity, R.string.host_error, Toast.LENGTH_SHORT).show();
				}
			});
		}
		// An answer marked unsuccessful counts as no detail: its items go to the dialog and the
		// updater receives null.
		if (detail != null && !detail.response.success) {
			final ActionResponse response = detail.response;
			activity.runOnUiThread(new Runnable() {
				public void run() {
					showMenu(response);
				}
			});
			detail = null;
		} else if (detail != null) {
			// A successful load resets paging, so a later failure menu starts again from page 1.
			page = 1;
			// These four actions are written on the background thread before the updater is
			// posted, so the updater sees the values from this load.
			buyAction = detail.buyAction;
			shopAction = detail.shopAction;
			priceAction = detail.priceAction;
			sellerAction = detail.sellerAction;
		}
		// Posted on every path, including exceptions and server failures, so the page is always
		// updated, with null when there is no detail.
		activity.runOnUiThread(new CommodityDetailUpdater(this, detail, activity));
	}

	/**
	 * Builds the dialog labels as the item titles, then an optional more entry, then cancel. With
	 * 3 items and more pages the array has 5 entries: titles at 0 to 2, more at 3, cancel at 4,
	 * and page goes from 1 to 2. On the last page it has 4 entries with cancel at 3, and page goes
	 * back to 1. PriceDialogClickListener receives the same response and labels.
	 */
	private void showMenu(ActionResponse response) {
		int count = response.items.size();
		CharSequence[] labels = new CharSequence[count + (response.lastPage ? 1 : 2)];
		for (int i = 0; i < count; i++)
			labels[i] = response.items.get(i).title;
		if (!response.lastPage)
			labels[count] = activity.getString(R.string.more);
		labels[labels.length - 1] = activity.getString(R.string.cancel);
		// Advanced before the dialog is shown, so a load started from the more entry requests the
		// next page.
		page = response.lastPage ? 1 : page + 1;
		new AlertDialog.Builder(activity).setTitle(response.message)
				.setItems(labels, new PriceDialogClickListener(this, response, activity, labels)).show();
	}
}

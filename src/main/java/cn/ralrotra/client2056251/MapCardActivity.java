/*
 * Shows a location card under BaseActivity's header. The card comes from the "MapCard" extra, and
 * the icon size is 96 dp converted to pixels. MapCardView builds the widgets and stores them
 * through the static setters. startLoad posts a MapCardRunnable that reads card and widgets back
 * through the getters to fill them in.
 */
package cn.ralrotra.client2056251;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import unnamed.DisplayUtil;
import unnamed.MapCard;
import unnamed.MapCardRunnable;
import unnamed.MapCardView;

/**
 * 地图名片界面：地点的图标、名称、联系人、地址和电话，点电话拨号。
 */
public class MapCardActivity extends BaseActivity {
	private TextView addressView;
	private MapCard card;
	private TextView contactView;
	private ImageView iconView;
	private int imageHeight;
	private int imageWidth;
	private RelativeLayout phoneLayout;
	private TextView phoneView;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		card = (MapCard) getIntent().getSerializableExtra("MapCard");
		// 96 dp in pixels, stored once so the icon is requested at a fixed square size.
		imageWidth = imageHeight = DisplayUtil.dpToPx(this, 96);
		// The widget fields are null until MapCardView stores them through the setters.
		setPageView(new MapCardView(this, this));
	}

	/**
	 * Static accessors and setters let MapCardView and MapCardRunnable share these private fields.
	 */
	public static TextView getAddressView(MapCardActivity mapCardActivity) {
		return mapCardActivity.addressView;
	}
	public static MapCard getCard(MapCardActivity mapCardActivity) {
		return mapCardActivity.card;
	}
	public static TextView getContactView(MapCardActivity mapCardActivity) {
		return mapCardActivity.contactView;
	}
	public static ImageView getIconView(MapCardActivity mapCardActivity) {
		return mapCardActivity.iconView;
	}
	public static int getImageHeight(MapCardActivity mapCardActivity) {
		return mapCardActivity.imageHeight;
	}
	public static int getImageWidth(MapCardActivity mapCardActivity) {
		return mapCardActivity.imageWidth;
	}
	public static RelativeLayout getPhoneLayout(MapCardActivity mapCardActivity) {
		return mapCardActivity.phoneLayout;
	}
	public static TextView getPhoneView(MapCardActivity mapCardActivity) {
		return mapCardActivity.phoneView;
	}
	public static TextView getTitleView(MapCardActivity mapCardActivity) {
		return mapCardActivity.titleView;
	}
	public static void setAddressView(MapCardActivity mapCardActivity, TextView value) {
		mapCardActivity.addressView = value;
	}
	public static void setContactView(MapCardActivity mapCardActivity, TextView value) {
		mapCardActivity.contactView = value;
	}
	public static void setIconView(MapCardActivity mapCardActivity, ImageView value) {
		mapCardActivity.iconView = value;
	}
	public static void setPhoneLayout(MapCardActivity mapCardActivity, RelativeLayout value) {
		mapCardActivity.phoneLayout = value;
	}
	public static void setPhoneView(MapCardActivity mapCardActivity, TextView value) {
		mapCardActivity.phoneView = value;
	}
	public static void setTitleView(MapCardActivity mapCardActivity, TextView value) {
		mapCardActivity.titleView = value;
	}
	/**
	 * 视图建好后填入名片。
	 */
	public static void startLoad(MapCardActivity activity) {
		// Posting defers filling until the current message, including view construction, has
		// finished. The new Handler binds to the calling thread's Looper, so this must be called
		// on a thread that has one.
		new Handler().post(new MapCardRunnable(activity));
	}
}

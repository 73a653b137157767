package cn.ralrotra.client2056251;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import unnamed.MapCard;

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
	public static void startLoad(MapCardActivity arg0) {
		throw new UnsupportedOperationException();
	}
}

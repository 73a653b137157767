package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import cn.ralrotra.client2056251.BaseActivity;
import com.baidu.mapapi.MapView;
import unnamed.ListInfo;

public class CListMapView extends LinearLayout {
	public static MapView getMapView() {
		throw new UnsupportedOperationException();
	}
	public void init(BaseActivity arg0, ListInfo arg1) {
		throw new UnsupportedOperationException();
	}
	public CListMapView(Context context) {
		super(context);
	}
	public CListMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

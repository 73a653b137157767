/*
 * A map screen that holds a simple list of the entries' titles inside a MapView; tapping a title
 * opens MapCardActivity with that entry's card. The MapView is kept in a static field so that
 * getMapView and the pause and restore helpers can reach it. The map is paused when the window
 * stops being visible, and the saved state is wrapped in a Bundle that is handed to
 * MapRestoreHelper on restore.
 */
package cn.ralrotra.client2056251.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import java.util.ArrayList;
import cn.ralrotra.client2056251.BaseActivity;
import cn.ralrotra.client2056251.MapCardActivity;
import cn.ralrotra.client2056251.R;
import com.baidu.mapapi.MapView;
import unnamed.ActionItem;
import unnamed.ListInfo;
import unnamed.MapPauseHelper;
import unnamed.MapRestoreHelper;

/**
 * 地图列表：地图上列出 ListInfo 的地点，点一个地点打开它的名片。
 */
public class CListMapView extends LinearLayout {
	/**
	 * Static and shared by all instances: each init replaces it with a new MapView.
	 */
	private static MapView mapView;

	public static MapView getMapView() {
		return mapView;
	}

	public void init(final BaseActivity activity, final ListInfo info) {
		// A fixed id lets the framework save and restore this view's state.
		setId(R.id.map_list);
		mapView = new MapView(activity);
		ArrayList<String> titles = new ArrayList<String>();
		for (ActionItem entry : info.entries)
			titles.add(entry.title);
		ListView points = new ListView(activity);
		points.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, titles));
		points.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				activity.startActivity(new Intent(activity, MapCardActivity.class).putExtra("MapCard",
						info.entries.get(position).card));
			}
		});
		mapView.addView(points);
		addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 界面转到后台时暂停地图。
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Only a real map is paused; before init, mapView is still null.
		if (visibility != VISIBLE && mapView != null)
			new MapPauseHelper(this).pause();
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle state = new Bundle();
		// The parent state is nested under "view" so that onRestoreInstanceState can unwrap it.
		state.putParcelable("view", super.onSaveInstanceState());
		return state;
	}

	/**
	 * 界面重建时恢复地图的状态。
	 */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Assumes the state is the Bundle built in onSaveInstanceState. The parent state is
		// unwrapped first, then the whole Bundle goes to the map restore helper.
		super.onRestoreInstanceState(((Bundle) state).getParcelable("view"));
		new MapRestoreHelper(this).restoreState((Bundle) state);
	}

	public CListMapView(Context context) {
		super(context);
	}
	public CListMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

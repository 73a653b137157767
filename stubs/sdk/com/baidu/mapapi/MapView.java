// Stand-in for the Baidu map SDK: the map view is a plain view that draws no map.
package com.baidu.mapapi;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	public MapView(Context context) {
		super(context);
	}

	/**
	 * Does nothing here; Baidu's MapView pauses its map rendering.
	 */
	public void onPause() {
	}

	public void onRestoreInstanceState(Bundle state) {
	}
}

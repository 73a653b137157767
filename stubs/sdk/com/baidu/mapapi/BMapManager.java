// Stand-in for the Baidu map SDK: the map engine. The real one checks the key and reports network
// and key errors to the listener; this one has no engine behind it and reports nothing.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}
}

// Stand-in for the Baidu map SDK (a renderer, not to be had here): the engine's error callback.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}

// Stand-in for the WeChat SDK (another app on the phone, not to be had here): the members the app calls.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

	boolean isWXAppInstalled();

	boolean sendReq(BaseReq req);
}

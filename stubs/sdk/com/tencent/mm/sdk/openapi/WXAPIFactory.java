// Stand-in for the WeChat SDK: WeChat is another app on the phone. Requests go to it as an intent,
// and its answer comes back to the app's entry activity as an intent with the error code.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class WXAPIFactory {
	public static IWXAPI createWXAPI(final Context context, final String appId) {
		return new IWXAPI() {
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent.hasExtra("errCode")) {
					BaseResp resp = new BaseResp();
					resp.errCode = intent.getIntExtra("errCode", 0);
					handler.onResp(resp);
				} else {
					handler.onReq(new BaseReq());
				}
				// Always true, and any intent without errCode counts as a request; the WeChat SDK
				// returns false for an intent that WeChat did not send.
				return true;
			}

			public boolean isWXAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			}

			public boolean sendReq(BaseReq req) {
				if (!isWXAppInstalled() || !(req instanceof SendMessageToWX$Req))
					return false;
				SendMessageToWX$Req share = (SendMessageToWX$Req) req;
				Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mm")
						.putExtra("appId", appId).putExtra("transaction", share.transaction)
						.putExtra("scene", share.scene).putExtra("title", share.message.title)
						.putExtra("description", share.message.description)
						.putExtra("webpageUrl", share.message.mediaObject.webpageUrl)
						.putExtra("thumbData", share.message.thumbData)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			}
		};
	}
}

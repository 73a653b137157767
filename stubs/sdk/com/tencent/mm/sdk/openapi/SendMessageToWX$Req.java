// Stand-in for the WeChat SDK: the share request, a top-level class under the name the app imports.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX$Req extends BaseReq {
	public WXMediaMessage message;
	public int scene;
}

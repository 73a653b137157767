/*
 * Receives callbacks from the SDK's IWXAPIEventHandler. onCreate and onNewIntent pass the
 * launching intent to the shared MyApplication.wxApi, which calls back into onReq or onResp.
 * onReq, onResp and onNewIntent all end in finish, and onResp first shows a toast chosen from the
 * response's error code.
 */
package cn.ralrotra.client2056251.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.ralrotra.client2056251.MyApplication;
import unnamed.R;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import unnamed.DataLoader;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.wxApi.handleIntent(getIntent(), this);
		DataLoader.log("onCreate");
	}
	@Override
	public void onReq(BaseReq req) {
		DataLoader.log("onReq");
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Any error code other than OK, user cancel and auth denied falls to errcode_unknown.
		int result = 0;
		switch(resp.errCode){
			case BaseResp.ErrCode.ERR_OK:
				result=R.string.errcode_success;
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result=R.string.errcode_cancel;
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result=R.string.errcode_deny;
				break;
			default:
				result=R.string.errcode_unknown;
				break;
		}
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		DataLoader.log("onResp");
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		DataLoader.log("onNewIntent");
		// setIntent makes later getIntent calls return the new intent before it is handled.
		setIntent(intent);
		MyApplication.wxApi.handleIntent(intent, this);
		finish();
	}
}

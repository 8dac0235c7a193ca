/*
 * Handles the WeChat SDK's payment callbacks. onCreate and onNewIntent each pass their intent to
 * an IWXAPI client, and the SDK then calls onResp with the result. For pay responses, onResp shows
 * a toast and writes a log line chosen by the error code. For every response type, it then closes
 * the activity and tells IAPQualelio that the purchase has ended.
 */
package com.qualelio.wplan.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.qualelio.android.main.IAPQualelio;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    
	private Context context;
    private IWXAPI api;
	private static final String TAG = "WXPayEntryActivity";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent; otherwise a reused activity
		// would still return the intent it was created with.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: pay-by-WeChat response type
		if (resp.getType() == 5) {
			
            // errCode 0 means success and -1 means failure; every other code falls to the cancel
            // branch.
            if(resp.errCode == 0){
                Toast.makeText(this, "支付成功：", Toast.LENGTH_LONG).show();
            	Log.d(TAG, "onPayFinish OK, errCode = " + resp.errCode);
            } else if(resp.errCode == -1) {
            	Toast.makeText(this, "支付失败：", Toast.LENGTH_LONG).show();
            	Log.d(TAG, "onPayFinish ERROR, errCode = " + resp.errCode);
            } else {
            	Toast.makeText(this, "取消支付：", Toast.LENGTH_LONG).show();
            	Log.d(TAG, "onPayFinish OTHER, errCode = " + resp.errCode);
            }
			
		}
		Toast.makeText(this, "微信页面销毁1：", Toast.LENGTH_LONG).show();

		// finish only schedules the activity's destruction, so the purchase notice and the toast
		// below still run.
		finish();
		IAPQualelio.PurchaseFinish();

		
		Toast.makeText(this, "微信页面销毁2：", Toast.LENGTH_LONG).show();
		
	}
}

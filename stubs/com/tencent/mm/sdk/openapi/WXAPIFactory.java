// Stand-in for WeChat's SDK (closed sign-in and payment). WeChat, which can't be had here, starts
// the app with its answer in the intent's extras EXTRA_TYPE and EXTRA_ERR_CODE.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    public static final String EXTRA_TYPE = "wx_resp_type";
    public static final String EXTRA_ERR_CODE = "wx_resp_err_code";

    public static IWXAPI createWXAPI(Context context, String appId) {
        // Unlike WeChat's, it ignores appId, reads only these two extras and never calls onReq.
        return (intent, handler) -> {
            if (!intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0), intent.getIntExtra(EXTRA_ERR_CODE, 0)));
            return true;
        };
    }
}

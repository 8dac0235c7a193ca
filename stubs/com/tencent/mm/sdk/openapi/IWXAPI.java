// Stand-in for WeChat's SDK (closed sign-in and payment): reads WeChat's answer from an intent.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * WeChat's IWXAPI also has registerApp and sendReq.
 */
public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

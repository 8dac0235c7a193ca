// Stand-in for the Qualelio account and payment SDK (closed sign-in and billing): an order to pay.
package com.qualelio.android.sdk.api;

public class PayInfo {
    private String appId, appKey, callbackUrl, extend, orderId, productAmount, productInfo,
            productName, productNum, sessionId, userId;

    public void setAppId(String appId) { this.appId = appId; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
    public void setExtend(String extend) { this.extend = extend; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setProductAmount(String productAmount) { this.productAmount = productAmount; }
    public void setProductInfo(String productInfo) { this.productInfo = productInfo; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductNum(String productNum) { this.productNum = productNum; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setUserId(String userId) { this.userId = userId; }

    public String getSessionId() { return sessionId; }
    public String getProductName() { return productName; }
}

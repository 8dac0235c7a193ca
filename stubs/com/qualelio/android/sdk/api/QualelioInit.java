// Stand-in for the Qualelio account and payment SDK (closed sign-in and billing): the app's keys.
package com.qualelio.android.sdk.api;

public class QualelioInit {
    private String appId, appKey;
    private int version;

    public void setAppId(String appId) { this.appId = appId; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setVersion(int version) { this.version = version; }
}

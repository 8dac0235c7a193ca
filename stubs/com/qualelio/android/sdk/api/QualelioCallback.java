// Stand-in for the Qualelio account and payment SDK (closed sign-in and billing): its answer to a call.
package com.qualelio.android.sdk.api;

public interface QualelioCallback {
    void onSuccess(int code, String arg);
    void onFailure(int code, String arg);
}

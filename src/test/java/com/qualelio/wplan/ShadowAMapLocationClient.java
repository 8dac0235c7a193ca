// Test-tree stand-in for AMap's location service and the device's radios, which can't be had here:
// a Robolectric shadow of AMapLocationClient, constructor included, so that none of AMap's own
// client runs. startLocation answers the listener once with the fix that a test gave it.
package com.qualelio.wplan;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    /** The fix that the next startLocation answers with. */
    public static AMapLocation fix;

    /**
     * Set by setLocationListener; startLocation calls it on the calling thread, before it returns.
     */
    private AMapLocationListener listener;

    /**
     * Empty, so the client's own constructor body never runs and no context is kept.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    /**
     * The options are ignored: only the fix a test set decides the answer.
     */
    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        // fix is static, so it outlives a test until a startLocation takes it. Clearing it makes
        // each fix answer one call only, so a second call with no new fix gives no callback.
        AMapLocation answer = fix;
        fix = null;
        if (answer != null) {
            listener.onLocationChanged(answer);
        }
    }

    /** The answer is given within startLocation, so nothing is left running to stop. */
    @Implementation
    protected void stopLocation() {
    }

    /** A fix at these coordinates with this AMap error code (0 for none). */
    public static AMapLocation fix(double latitude, double longitude, int errorCode) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A nonzero code marks a failed fix; GaoDeLocationTest uses 12.
        location.setErrorCode(errorCode);
        return location;
    }
}

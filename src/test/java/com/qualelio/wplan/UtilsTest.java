/*
 * Checks that Utils.getOrientation follows the device configuration, giving LANDSCAPE for the land
 * qualifier and PORTRAIT for port.
 */
package com.qualelio.wplan;

import static org.junit.Assert.assertEquals;

import com.baidu.gamesdk.BDGameSDKSetting;
import com.u8.sdk.baidu.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UtilsTest extends GameHarness {
    @Test
    public void orientationFollowsTheConfiguration() {
        assertEquals(BDGameSDKSetting.Orientation.LANDSCAPE, orientationOf("land"));
        assertEquals(BDGameSDKSetting.Orientation.PORTRAIT, orientationOf("port"));
    }

    private static BDGameSDKSetting.Orientation orientationOf(String qualifier) {
        // setQualifiers changes the application's configuration in place, so each call sees only
        // the qualifier it set.
        RuntimeEnvironment.setQualifiers(qualifier);
        return Utils.getOrientation(RuntimeEnvironment.getApplication());
    }
}

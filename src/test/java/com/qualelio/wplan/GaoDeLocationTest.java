/*
 * Checks that an AMap fix with error code 0 reaches the game as
 * GaoDeLocationCallback(latitude,longitude), and that a fix with code 12 is only logged under TAG.
 */
package com.qualelio.wplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualelio.wplan.Location.GaoDeLocation;

import org.junit.Test;

import java.util.Arrays;

public class GaoDeLocationTest extends GameHarness {
    @Test
    public void aFixReachesTheGameAndAFailedOneIsOnlyLogged() {
        MainActivity game = launch();
        GaoDeLocation location = game.gaoDeLocation;
        location.Init(game, "key");
        ShadowAMapLocationClient.fix = ShadowAMapLocationClient.fix(31.23, 121.47, 0);
        location.StartLocation();
        // A new fix is needed for the second call, because the shadow cleared the first one when
        // it answered.
        ShadowAMapLocationClient.fix = ShadowAMapLocationClient.fix(31.23, 121.47, 12);
        location.StartLocation();
        // OnInitSuc() comes from the launch; the failed fix adds no message.
        assertEquals(Arrays.asList("OnInitSuc()", "GaoDeLocationCallback(31.23,121.47)"), received());
        assertTrue(logs(MainActivity.TAG).stream().anyMatch(log -> log.startsWith("location Error, ErrCode:12")));
    }
}

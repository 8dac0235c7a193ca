/*
 * Checks that a connectivity broadcast tells the game NetDisconnect() only when mobile and Wi-Fi
 * are both down. The first broadcast, sent while Wi-Fi is up, must add nothing.
 */
package com.qualelio.wplan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

public class NetBroadcastReceiverTest extends GameHarness {
    @Test
    public void theGameIsToldOnlyWhenMobileAndWifiAreBothDown() {
        MainActivity game = launch();
        setConnected(game, ConnectivityManager.TYPE_MOBILE, false);
        setConnected(game, ConnectivityManager.TYPE_WIFI, true);
        game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idled after each broadcast so the receiver handles it before the next state change;
        // otherwise the first broadcast would already see Wi-Fi down.
        ShadowLooper.idleMainLooper();
        setConnected(game, ConnectivityManager.TYPE_WIFI, false);
        game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("OnInitSuc()", "NetDisconnect()"), received());
    }
}

/*
 * Runs the whole game side once, as a demonstration rather than a check, because it asserts
 * nothing. It takes one AMap fix, a U8 sign-in, login and order, and a Qualelio sign-in, login and
 * order. It then takes both radios down and prints every Unity log line in order. Each step uses
 * the same launched activity, so later answers follow earlier state, such as the Qualelio login
 * session that the order needs.
 */
package com.qualelio.wplan;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.qualelio.android.sdk.api.QualelioAPI;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The start: launches the app and plays the game's part once, then prints what the game received. */
public class GameExample extends GameHarness {
    @Test
    public void play() {
        MainActivity game = launch();

        game.gaoDeLocation.Init(game, "amap-key");
        // The fix is set after Init and just before StartLocation, because the shadow answers one
        // startLocation with it and then clears it.
        ShadowAMapLocationClient.fix = ShadowAMapLocationClient.fix(31.23, 121.47, 0);
        game.gaoDeLocation.StartLocation();

        // The account must be signed in before Login, since U8Platform answers a login with
        // whatever account it holds at that moment.
        U8Platform.getInstance().signIn(new UToken(true, 7, "s7", "alice", "alice", "token7"));
        game.u8SDKManager.Login();
        game.u8SDKManager.Pay("{'buyNum':1,'coinNum':60,'extension':'','price':6,'productId':'gem60',"
                + "'productName':'60 gems','productDesc':'60 gems','roleID':'r1','roleLevel':3,'roleName':'Ann',"
                + "'serverID':'1','serverName':'One','vip':'0','payNotifyUrl':''}");

        QualelioAPI.getQualelioAPI().signIn("u1", "ann", "s1");
        game.qualeLioSDKManager.Login();
        game.qualeLioSDKManager.Pay("{'callbackUrl':'','extend':'','orderId':'o1','productAmount':'6',"
                + "'productInfo':'60 gems','productName':'60 gems','productNum':'1','userId':'u1'}");

        // Both links go down before the broadcast, because the game is told only when mobile and
        // Wi-Fi are both down.
        setConnected(game, ConnectivityManager.TYPE_MOBILE, false);
        setConnected(game, ConnectivityManager.TYPE_WIFI, false);
        game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so the looper is idled before the logs
        // are read.
        ShadowLooper.idleMainLooper();

        System.out.println("The game received:");
        // logs rather than received, so each printed line keeps its GAME_OBJECT prefix.
        for (String message : logs("Unity")) {
            System.out.println("  " + message);
        }
    }
}

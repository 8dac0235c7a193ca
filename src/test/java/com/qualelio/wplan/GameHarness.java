/*
 * Base for the app's Robolectric tests. It runs every subclass with AMapLocationClient shadowed,
 * so no real location service is reached. launch starts the app through StartupActivity as the
 * launcher would. received and logs read the Log calls made so far, and the Unity tag among them
 * records each message sent to the game. setConnected changes the link state that
 * ConnectivityManager reports, which the connectivity receiver then sees.
 */
package com.qualelio.wplan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Runs the app under Robolectric, with AMap's service stood in for, and reads what the game got. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class)
public abstract class GameHarness {
    /** Launches the app as its launcher does and returns the MainActivity that it started. */
    static MainActivity launch() {
        // setup() runs create, start and resume; StartupActivity's shadow keeps the intent it
        // started, which is then taken from it.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Intent started = shadowOf(startup).getNextStartedActivity();
        // Building MainActivity from that intent gives it whatever extras and flags
        // StartupActivity put in it.
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    /** The messages that reached the game, as "method(message)". */
    static List<String> received() {
        List<String> messages = new ArrayList<>();
        for (String log : logs("Unity")) {
            // Drops the scene object name and the one character after it; with GAME_OBJECT
            // SDKManager, that is 10 + 1 = 11 characters, leaving text such as OnInitSuc().
            messages.add(log.substring(MainActivity.GAME_OBJECT.length() + 1));
        }
        return messages;
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // ShadowLog records every Log call of the test in order, so the list keeps the order in
        // which messages were sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Sets the state of the device's link of this ConnectivityManager type. */
    static void setConnected(Context context, int type, boolean connected) {
        // Only the state differs between the two cases; in both, the link is reported as
        // available, of subtype 0 and with no detailed state.
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(type,
                ShadowNetworkInfo.newInstance(null, type, 0, true, state));
    }
}

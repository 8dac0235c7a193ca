/*
 * Builds the U8, QualeLio and AMap bridges and a connectivity receiver around this Unity activity
 * in onCreate, and keeps them for the activity's lifetime. The receiver is registered for
 * CONNECTIVITY_ACTION once the bridges exist and is unregistered in onDestroy, so the two calls
 * must stay paired. SendMessage passes a method name and a string to the Unity scene object
 * GAME_OBJECT. ShowLog writes to logcat under TAG.
 */
package com.qualelio.wplan;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import com.qualelio.wplan.Location.GaoDeLocation;
import com.qualelio.wplan.Net.NetBroadcastReceiver;
import com.qualelio.wplan.QualeLioSDK.QualeLioSDKManager;
import com.qualelio.wplan.U8SDK.U8SDKManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity. It creates the SDK bridges, through which the game calls the SDKs, and
 * hands every message from them to the game.
 */
public class MainActivity extends UnityPlayerActivity
{
    /**
     * The tests read this activity's log lines back by this tag.
     */
    public static final String TAG = "wplan";

    /** The game object that receives every message. */
    static final String GAME_OBJECT = "SDKManager";

    /**
     * Public so that any holder of the activity, the tests among them, can drive each bridge
     * directly.
     */
    public U8SDKManager u8SDKManager;
    public QualeLioSDKManager qualeLioSDKManager;
    public GaoDeLocation gaoDeLocation;

    private NetBroadcastReceiver netBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        u8SDKManager = new U8SDKManager(this);
        qualeLioSDKManager = new QualeLioSDKManager(this);
        gaoDeLocation = new GaoDeLocation(this);

        netBroadcastReceiver = new NetBroadcastReceiver(this);
        registerReceiver(netBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy()
    {
        // Undoes the registration made in onCreate, before the activity's own teardown;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(netBroadcastReceiver);
        super.onDestroy();
    }

    public void SendMessage(String method)
    {
        // A message without a parameter is sent with an empty string, which the tests read as, for
        // example, OnInitSuc().
        SendMessage(method, "");
    }

    public void SendMessage(String method, String param)
    {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, param);
    }

    public void ShowLog(String msg)
    {
        Log.d(TAG, msg);
    }
}

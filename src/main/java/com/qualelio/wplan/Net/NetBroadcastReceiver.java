/*
 * Watches connectivity broadcasts and reports to MainActivity when neither the mobile network nor
 * Wi-Fi is connected, by logging and sending NetDisconnect. Reconnection is never reported, and
 * every other state produces no message.
 */
package com.qualelio.wplan.Net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qualelio.wplan.MainActivity;

public class NetBroadcastReceiver extends BroadcastReceiver 
{

    private MainActivity mainActiviy = null;

    public NetBroadcastReceiver(MainActivity activiy)
    {
        mainActiviy = activiy;
    }

    @Override
    public void onReceive(Context context, Intent intent) 
    {
        if (context != null) 
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) 
            {
                // mobile
                NetworkInfo mobNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // wifi
                NetworkInfo wifiNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // If the system returns no info for either network type, the broadcast is ignored,
                // even when the other network is down.
                if (mobNetInfo != null && wifiNetInfo != null)
                {
                    // Both networks must be down. Losing Wi-Fi while mobile data stays connected
                    // sends nothing.
                    if (!mobNetInfo.isConnected() && !wifiNetInfo.isConnected())
                    {
                        mainActiviy.ShowLog("网络断开了");
                        mainActiviy.SendMessage("NetDisconnect");
                    }
                }
            }
        }
    }
}

// Stand-in for the Unity engine, which can't be had here: a message to the game is only logged
// under the tag "Unity", as "object.method(message)".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Unlike Unity, never invokes the named method.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}

// Stand-in for the U8 SDK (a closed sign-in and billing SDK): told when the game is to show its exit screen.
package com.u8.sdk.platform;

public interface U8ExitListener {
    void onGameExit();
}

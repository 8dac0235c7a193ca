// Stand-in for the Unity engine, which can't be had here: the activity that hosts the game.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's, creates no player view.
 */
public class UnityPlayerActivity extends Activity {
}

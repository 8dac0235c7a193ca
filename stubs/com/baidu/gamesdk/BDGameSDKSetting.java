// Stand-in for Baidu's game SDK, which no registry serves: the screen orientation it is set up with.
package com.baidu.gamesdk;

public class BDGameSDKSetting {
    public enum Orientation { LANDSCAPE, PORTRAIT }
}

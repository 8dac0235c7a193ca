/*
 * Maps the device's current screen orientation onto the Baidu game SDK's orientation setting.
 */
package com.u8.sdk.baidu;

import android.content.Context;
import android.content.res.Configuration;

import com.baidu.gamesdk.BDGameSDKSetting;

public class Utils {
	
	public static BDGameSDKSetting.Orientation getOrientation(Context mContext){
		BDGameSDKSetting.Orientation mOrientation = BDGameSDKSetting.Orientation.LANDSCAPE;
		Configuration cf = mContext.getResources().getConfiguration();
		int ori = cf.orientation ;
		if (ori == cf.ORIENTATION_LANDSCAPE) { 
			mOrientation = BDGameSDKSetting.Orientation.LANDSCAPE;
		}
		else if (ori == cf.ORIENTATION_PORTRAIT) {   
			mOrientation = BDGameSDKSetting.Orientation.PORTRAIT;
		}
		else {   
			mOrientation = BDGameSDKSetting.Orientation.PORTRAIT;
		}
		return mOrientation;
	}
}

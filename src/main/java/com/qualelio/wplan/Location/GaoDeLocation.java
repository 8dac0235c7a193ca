/*
 * Wraps an AMap location client for one-shot position requests whose results go to MainActivity.
 * Init must run before StartLocation, because Init creates the client and registers the listener
 * that receives every result. A successful fix is logged in full and sent to the activity as a
 * "lat,lng" string under GaoDeLocationCallback, while failures are only logged. The listener stops
 * the client after each callback, so each StartLocation delivers at most one result.
 */
package com.qualelio.wplan.Location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qualelio.wplan.MainActivity;

public class GaoDeLocation 
{
    /**
     * Target of the SendMessage call made from the location listener.
     */
    private MainActivity mainActiviy = null; 

    /**
     * Created in Init and null until then, so calling StartLocation before Init throws a
     * NullPointerException.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public GaoDeLocation(MainActivity activiy)
    {
        mainActiviy = activiy;
    }

    /**
     * Sets up single requests in battery-saving mode with address lookup and no cached fixes, so
     * each result is a fresh position, with a 20-second HTTP timeout.
     */
    private void SetOption(AMapLocationClientOption option)
    {
        //设置定位模式为低功耗模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //需要地址信息
        option.setNeedAddress(true);
        option.setMockEnable(true);
        //单次定位
        option.setOnceLocation(true);
        //不使用缓存定位
        option.setLocationCacheEnable(false);
        //网络请求超时时间，单位毫秒
        option.setHttpTimeOut(20000);
    }

    public void Init(Context context, String apiKey)
    {
        // The API key is set on the class before any client is constructed.
        AMapLocationClient.setApiKey(apiKey);
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(new AMapLocationListener() 
        {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) 
            {
                // A null location is skipped, but the client is still stopped below.
                if (null != amapLocation)
                {
                    int errorCode = amapLocation.getErrorCode();
                    // Error code 0 is the only success case. For example, latitude 31.2 and
                    // longitude 121.4 are sent as "31.2,121.4".
                    if (errorCode == 0)
                    {
                        StringBuffer locationMsg = new StringBuffer();
                        locationMsg.append("获取当前定位结果来源:").append(amapLocation.getLocationType()).append("").
                        append("获取纬度:").append(amapLocation.getLatitude()).append("").
                        append("获取经度:").append(amapLocation.getLongitude()).append("").
                        append("国家信息:").append(amapLocation.getCountry()).append("").
                        append("省信息:").append(amapLocation.getProvince()).append("").
                        append("城市信息:").append(amapLocation.getCity()).append("").
                        append("城区信息:").append(amapLocation.getDistrict()).append("").
                        append("街道信息:").append(amapLocation.getStreet()).append("").
                        append("获取楼层").append(amapLocation.getFloor()).append("").
                        append("GPS的当前状态").append(amapLocation.getGpsAccuracyStatus());
                        Log.e(MainActivity.TAG,"" + locationMsg);
                        mainActiviy.SendMessage("GaoDeLocationCallback", amapLocation.getLatitude() + "," + amapLocation.getLongitude());
                    }
                    else
                    {
                        //定位失败时，输出错误码和错误信息
                        Log.e(MainActivity.TAG,"location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    }
                }

                // Runs after a success, a failure or a null result alike, ending the single
                // request.
                mLocationClient.stopLocation();
            }
        });

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationOption(mLocationOption);

        SetOption(mLocationOption);
    }

    public void StartLocation()
    {
        // Stopping first means a call made while a request is still pending restarts it.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }
}

/*
 * The constructor initializes the U8 platform with a single listener that turns init, login,
 * account switch and logout events into SendMessage calls, with login results serialized to JSON.
 * Login, Logout, Pay and submitExtraData forward requests to the platform. Pay and submitExtraData
 * build their SDK objects from JSON strings and log parse errors instead of throwing. Results come
 * back later through the listener, not as return values. Pay results are only logged, and
 * single-pay results and product-query results are ignored. ExitGame shows a confirmation dialog,
 * and one of its buttons ends the whole process.
 */
package com.qualelio.wplan.U8SDK;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.qualelio.wplan.MainActivity;
import com.u8.sdk.PayParams;
import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.U8Order;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.platform.U8ExitListener;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;

import java.util.List;

import org.json.JSONObject;

public class U8SDKManager 
{
    private MainActivity mainActiviy = null;

    public U8SDKManager(MainActivity activiy)
    {
        // Must be assigned before InitU8SDK runs, because both the init call and the listener use
        // the activity.
        mainActiviy = activiy;

        InitU8SDK();
    }

    private void InitU8SDK()
    {
        mainActiviy.ShowLog("初始化U8SDK");
        U8Platform.getInstance().init(mainActiviy, new U8InitListener()
        {

            @Override
            public void onSwitchAccount(UToken uToken) 
            {
                // A failed switch is handled as a logout, so OnLogout is sent instead of a switch
                // message.
                if (uToken.isSuc()) 
                {
                    mainActiviy.SendMessage("OnSwitchLogin", GetLoginResultJson(uToken));
                }
                else
                {
                    onLogout();
                }
            }
            
            @Override
            public void onSinglePayResult(int code, U8Order u8Order) 
            {
            }

            @Override
            public void onResult(int code, String msg) 
            {
                
            }

            @Override
            public void onProductQueryResult(List<ProductQueryResult> list) 
            {

            }

            // Collects userID, sdkUserID, username, sdkUsername and token into a JSON string. A
            // null getter value leaves that key out. If a put throws, the fields added so far are
            // still returned.
            private String GetLoginResultJson(UToken uToken)
            {
                JSONObject jsonObj = new JSONObject();
                try
                {
                    jsonObj.put("userID", uToken.getUserID());
                    jsonObj.put("sdkUserID", uToken.getSdkUserID());
                    jsonObj.put("username", uToken.getUsername());
                    jsonObj.put("sdkUsername", uToken.getSdkUsername());
                    jsonObj.put("token", uToken.getToken());
                }
                catch (Exception e)
                {
                    
                }
                return jsonObj.toString();
            }

            @Override
            public void onInitResult(int code, String msg) 
            {
                mainActiviy.ShowLog("初始化：" + code);

                // Only code 1 sends OnInitSuc. Every other code, failures included, is only
                // logged.
                switch (code) 
                {
                    case 1: //初始化成功
                        mainActiviy.SendMessage("OnInitSuc", "");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoginResult(int code, UToken uToken) 
            {
                mainActiviy.ShowLog("登录：" + code);

                // Only codes 4 and 5 send messages. Other codes are only logged.
                switch (code) 
                {
                    case 4: //登录成功
                        mainActiviy.SendMessage("OnLoginSuc", GetLoginResultJson(uToken));
                        break;
                    case 5: //登录失败
                        mainActiviy.SendMessage("OnLoginError");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLogout() 
            {
                mainActiviy.ShowLog("登出");
                mainActiviy.SendMessage("OnLogout");
            }

            @Override
            public void onPayResult(int code, String msg) 
            {
                mainActiviy.ShowLog("pay result. code：" + code);
                // Only code 11 adds a detail log line. No pay result ever reaches the activity as
                // a message.
                switch (code) 
                {
                    case 11: //支付失败
                        mainActiviy.ShowLog("支付失败：" + msg);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDestroy() 
            {

            }
        });
    }

    public void ExitGame()
    {
        // The dialog is built only when the platform calls onGameExit.
        U8Platform.getInstance().exitSDK(new U8ExitListener() 
        {
            @Override
            public void onGameExit() {
                //游戏实现退出弹窗并退出游戏方法
                final AlertDialog.Builder builder = new AlertDialog.Builder(mainActiviy);
                builder.setTitle("退出确认");
                builder.setMessage("再玩一会吧？");
                builder.setCancelable(true);
                // The empty handler lets the dialog close while the game keeps running.
                builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() 
                    {

                    @Override
                    public void onClick(DialogInterface dialog, int which) 
                    {

                    }
                });
                builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() 
                    {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Sent first, while the activity is still alive. Then finish and
                        // System.exit(0) end the activity and the whole process.
                        mainActiviy.SendMessage("ExitGame");
                        mainActiviy.finish();
                        System.exit(0);
                    }
                });

                builder.show();
            }
        });
    }

    public void Login()
    {
        // The outcome arrives through onLoginResult, not as a return value.
        U8Platform.getInstance().login(mainActiviy);
    }

    public void Logout()
    {
        U8Platform.getInstance().logout();
    }

    /**
     * Reads buyNum, coinNum, price and roleLevel as ints and the other keys as strings, spelled
     * exactly as written, such as "roleID" and "serverID". A missing key or a non-numeric int
     * value stops the method before pay is called.
     */
    public void Pay(String json)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);

            PayParams params = new PayParams(); 
            params.setBuyNum(jsonObject.getInt("buyNum"));
            params.setCoinNum(jsonObject.getInt("coinNum"));
            params.setExtension(jsonObject.getString("extension"));
            params.setPrice(jsonObject.getInt("price"));
            params.setProductId(jsonObject.getString("productId"));
            params.setProductName(jsonObject.getString("productName"));
            params.setProductDesc(jsonObject.getString("productDesc"));
            params.setRoleId(jsonObject.getString("roleID"));
            params.setRoleLevel(jsonObject.getInt("roleLevel"));
            params.setRoleName(jsonObject.getString("roleName"));
            params.setServerId(jsonObject.getString("serverID"));
            params.setServerName(jsonObject.getString("serverName"));
            params.setVip(jsonObject.getString("vip"));
            params.setPayNotifyUrl(jsonObject.getString("payNotifyUrl"));

            // The JSON is logged only after the request has been handed to the platform.
            U8Platform.getInstance().pay(mainActiviy, params);
            mainActiviy.ShowLog("支付：" + json);
        }
        catch (Exception e)
        {
            mainActiviy.ShowLog("支付数据解析出错" + e.getMessage());
        }
    }

    /**
     * Reads dataType and serverID as ints, roleCreateTime as a long, and roleLevel as a string. In
     * Pay, roleLevel is read as an int.
     */
    public void submitExtraData(String user)
    {
        UserExtraData data = new UserExtraData();
        try
        {
            JSONObject jsonObject = new JSONObject(user);
            data.setDataType(jsonObject.getInt("dataType"));
            data.setMoneyNum(jsonObject.getInt("moneyNum"));
            data.setRoleCreateTime(jsonObject.getLong("roleCreateTime"));
            data.setRoleID(jsonObject.getString("roleID"));//角色ID
            data.setRoleName(jsonObject.getString("roleName"));//角色名称
            data.setRoleLevel(jsonObject.getString("roleLevel"));//角色等级
            data.setServerID(jsonObject.getInt("serverID"));//服id
            data.setServerName(jsonObject.getString("serverName"));//服名称
            U8Platform.getInstance().submitExtraData(data);
        }
        catch (Exception e)
        {
            // When parsing fails, nothing is submitted to the platform.
            mainActiviy.ShowLog("提交数据解析jason出错" + e.getMessage());
        }
    }
}

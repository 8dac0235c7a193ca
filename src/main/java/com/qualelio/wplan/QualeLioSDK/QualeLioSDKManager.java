/*
 * Login and ChangeAccount store the session string from the SDK's success reply, and Pay later
 * puts it into a PayInfo that it builds from a JSON string together with the stored app id and
 * key. Outcomes return to MainActivity through SendMessage, usually along with a ShowLog line.
 * JSON errors are logged and never rethrown. Success callbacks act only on code 1010001, and for
 * Pay also on 1010010. Any other code is dropped silently.
 */
package com.qualelio.wplan.QualeLioSDK;

import android.widget.Toast;

import com.qualelio.android.sdk.api.PayInfo;
import com.qualelio.android.sdk.api.QualelioAPI;
import com.qualelio.android.sdk.api.QualelioCallback;
import com.qualelio.android.sdk.api.QualelioInit;
import com.qualelio.wplan.MainActivity;

import org.json.JSONObject;

/**
 * Connects the Qualelio SDK to MainActivity. It initializes on construction and passes login,
 * account switch and payment results on as messages.
 */
public class QualeLioSDKManager 
{
    private MainActivity mainActiviy = null;

    /**
     * Copied into every PayInfo in Pay. Init requires this field and appKey to be non-empty.
     */
    private String appId = "YOUR_APP_ID";
    private String appKey = "YOUR_APP_KEY";

    /**
     * Assigned in the Login and account switch success callbacks. Pay sends it as the session id,
     * so a Pay before login sends null.
     */
    private String session;
    /**
     * Initialization starts at once, so the activity passed in is needed both by the SDK and by
     * the fallback toast.
     */
    public QualeLioSDKManager(MainActivity activiy)
    {
        mainActiviy = activiy;

        Init();
    }

    private void Init()
    {
        // If either credential is null or empty, the SDK is never initialized and only a long
        // toast appears. Login and Pay still call the SDK afterward.
        if (appId != null && appId.length() > 0 && appKey != null && appKey.length() > 0) 
        {
            QualelioInit init = new QualelioInit();
            init.setAppId(appId);
            init.setAppKey(appKey);
            init.setVersion(1001);
            QualelioAPI.getQualelioAPI().doInitQualelioSDK(mainActiviy, init);
            mainActiviy.ShowLog("淘米SDK初始化开始");
        }
        else
        {
            Toast.makeText(mainActiviy, "请输入您申请到的appid与appkey", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the SDK's account manager. On success, the new session replaces the one stored by
     * Login.
     */
    public void ChangeAccount()
    {
        QualelioAPI.getQualelioAPI().doAccountManager(new QualelioCallback() 
        {                       
            //切换账号失败回调
            @Override
            public void onFailure(int code, String arg) 
            {
                mainActiviy.ShowLog("切换账号失败:" + arg);
                // A failed account switch sends the same LoginFail message as a failed login, so
                // the receiver cannot tell the two apart.
                mainActiviy.SendMessage("LoginFail");
            }

            //切换账号成功回调
            @Override
            public void onSuccess(int code, String arg)
            {
                // For any other success code, session keeps its old value and no message is sent.
                if (code == 1010001)
                {
                    try
                    {
                        JSONObject json = new JSONObject(arg);
                        // A reply with no session field still counts as success, because optString
                        // does not throw. Only unparsable JSON reaches the catch block.
                        session = json.optString("session");

                        // The whole SDK reply is forwarded unchanged, not just the session.
                        mainActiviy.SendMessage("ChangeAccount", arg);
                    }
                    catch (Exception e)
                    {
                        // Malformed JSON leaves session as it was and sends no message, so the
                        // caller gets neither a success nor a failure signal.
                        mainActiviy.ShowLog("切换账号成功，但Json出错:" + e.getMessage());
                    }
                }
            }
        });
    }

    public void Login()
    {
        QualelioAPI.getQualelioAPI().doLoginQualelio(new QualelioCallback() 
        {                       
            //登录失败回调
            @Override
            public void onFailure(int code, String arg) 
            {
                mainActiviy.ShowLog("登陆失败:" + arg);
                mainActiviy.SendMessage("LoginFail");
            }

            //登陆成功回调，保存支付需要的session
            @Override
            public void onSuccess(int code, String arg) 
            {
                if (code == 1010001)
                {
                    try
                    {
                        JSONObject json = new JSONObject(arg);
                        session = json.optString("session");

                        // Sent only after session has been stored, so a Pay triggered by LoginSucc
                        // already uses the new session.
                        mainActiviy.SendMessage("LoginSucc", arg);
                    }
                    catch (Exception e)
                    {
                        mainActiviy.ShowLog("登陆成功，但Json出错:" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Reads callbackUrl, extend, orderId, productAmount, productInfo, productName, productNum and
     * userId with getString. If any key is missing, an exception is thrown before the SDK is
     * called.
     */
    public void Pay(String json)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);

            PayInfo payInfo = new PayInfo();
            payInfo.setAppId(appId);
            payInfo.setAppKey(appKey);
            payInfo.setCallbackUrl(jsonObject.getString("callbackUrl"));// 回调地址url
            payInfo.setExtend(jsonObject.getString("extend"));

            //订单号
            payInfo.setOrderId(jsonObject.getString("orderId"));

            payInfo.setProductAmount(jsonObject.getString("productAmount"));
            payInfo.setProductInfo(jsonObject.getString("productInfo"));
            payInfo.setProductName(jsonObject.getString("productName"));

            payInfo.setProductNum(jsonObject.getString("productNum"));// 商品的数量
            // Comes from the last successful Login or account switch and is not taken from the
            // payment JSON.
            payInfo.setSessionId(session);// 支付需要的session
            payInfo.setUserId(jsonObject.getString("userId"));// 玩家的ID

            // The callbacks run later, outside this try block, so exceptions thrown inside them
            // are not caught here.
            QualelioAPI.getQualelioAPI().doPayQualelio(mainActiviy, payInfo, new QualelioCallback() 
                {

                @Override
                public void onFailure(int code, String arg) 
                {
                    mainActiviy.SendMessage("PayFail");
                    mainActiviy.ShowLog("支付失败:" + arg);
                }

                @Override
                public void onSuccess(int code, String arg) 
                {
                    // The two success codes map to different messages. For example, code 1010010
                    // sends PayComplete rather than PaySuccess, and any other code sends nothing.
                    if (code == 1010001)
                    {
                        mainActiviy.SendMessage("PaySuccess");
                        mainActiviy.ShowLog("支付成功:" + arg);
                    }
                    else if (code == 1010010)
                    {
                        mainActiviy.SendMessage("PayComplete");
                        mainActiviy.ShowLog("支付完成:" + arg);
                    }
                }
            });
        }
        catch (Exception e)
        {
            // A payload that fails to parse sends no PayFail, so the caller receives no message at
            // all.
            mainActiviy.ShowLog("淘米支付数据解析出错" + e.getMessage());
        }
    }
}

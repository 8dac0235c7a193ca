/*
 * Drives QualeLioSDKManager against the QualelioAPI singleton, whose account and payment code each
 * test sets itself. It then compares the game's messages in order. Login and account switch send
 * LoginFail() with no account, and the account's JSON otherwise. Payment gives PaySuccess() for
 * code 1010001 and PayComplete() for code 1010010. It gives PayFail() for code 0, for a session
 * that does not match, or for an order that lacks a key.
 */
package com.qualelio.wplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualelio.android.sdk.api.QualelioAPI;
import com.qualelio.wplan.QualeLioSDK.QualeLioSDKManager;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class QualeLioSDKManagerTest extends GameHarness {
    private static final String ORDER = "{'callbackUrl':'u','extend':'e','orderId':'o1','productAmount':'6',"
            + "'productInfo':'i','productName':'Gems','productNum':'2','userId':'u1'}";

    private static final String ANN_JSON = "{\"userId\":\"u1\",\"userName\":\"ann\",\"session\":\"s1\"}";

    /**
     * Field initializers run for each test, so each test works with its own launched MainActivity.
     */
    private final QualeLioSDKManager qualelio = launch().qualeLioSDKManager;
    private final QualelioAPI api = QualelioAPI.getQualelioAPI();

    @Test
    public void loginAndAccountSwitchReachTheGame() {
        // No account signed in, so both the Login and the ChangeAccount that follow answer
        // LoginFail().
        api.signIn(null, null, null);
        qualelio.Login();
        qualelio.ChangeAccount();
        api.signIn("u1", "ann", "s1");
        qualelio.Login();
        api.signIn("u2", "bob", "s2");
        qualelio.ChangeAccount();
        api.setPayAnswer(1010001);
        // Succeeds with the session of the account switched to, so ChangeAccount also sets the
        // session that Pay sends.
        qualelio.Pay(ORDER);
        assertEquals(Arrays.asList("OnInitSuc()", "LoginFail()", "LoginFail()",
                "LoginSucc(" + ANN_JSON + ")",
                "ChangeAccount({\"userId\":\"u2\",\"userName\":\"bob\",\"session\":\"s2\"})",
                "PaySuccess()"), received());
    }

    @Test
    public void payAnswersByTheCodeAndNeedsTheLoginSession() {
        api.signIn("u1", "ann", "s1");
        api.setPayAnswer(1010001);
        // Signed in but not yet logged in through the manager, so the order carries no matching
        // session and gets PayFail().
        qualelio.Pay(ORDER);
        qualelio.Login();
        qualelio.Pay(ORDER);
        api.setPayAnswer(1010010);
        qualelio.Pay(ORDER);
        api.setPayAnswer(0);
        qualelio.Pay(ORDER);
        // Without orderId the order gets PayFail(), and the message checked below is the last TAG
        // log line.
        qualelio.Pay(ORDER.replace("'orderId':'o1',", ""));
        assertEquals(Arrays.asList("OnInitSuc()", "PayFail()", "LoginSucc(" + ANN_JSON + ")", "PaySuccess()",
                "PayComplete()", "PayFail()"), received());
        List<String> logs = logs(MainActivity.TAG);
        assertTrue(logs.get(logs.size() - 1).startsWith("淘米支付数据解析出错"));
    }
}

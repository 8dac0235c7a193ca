/*
 * Drives U8SDKManager against the U8Platform singleton and checks three things: the game's
 * messages, the TAG log and the U8Platform log. It covers login, account switch and logout. It
 * checks that an order reaches the platform only when the order JSON has every key, and that role
 * data goes through only with a numeric serverID. It also checks that exit first asks for
 * confirmation, and that staying keeps the game running.
 */
package com.qualelio.wplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.qualelio.wplan.U8SDK.U8SDKManager;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

public class U8SDKManagerTest extends GameHarness {
    /**
     * The JSON the manager sends for a UToken, in this key order, with userID a number and the
     * other values strings.
     */
    private static final String ALICE_JSON =
            "{\"userID\":7,\"sdkUserID\":\"s7\",\"username\":\"alice\",\"sdkUsername\":\"ali\",\"token\":\"t7\"}";

    /**
     * Each test launches its own activity, and U8Platform.init replaces the singleton's listener
     * with the one from this launch.
     */
    private final MainActivity game = launch();
    private final U8SDKManager u8 = game.u8SDKManager;
    private final U8Platform platform = U8Platform.getInstance();

    @Test
    public void loginAndAccountSwitchReachTheGame() {
        // With no account, the Login below is answered OnLoginError().
        platform.signIn(null);
        u8.Login();
        platform.signIn(new UToken(true, 7, "s7", "alice", "ali", "t7"));
        u8.Login();
        // A successful switch sends OnSwitchLogin with the same JSON as a login.
        platform.switchAccount(new UToken(true, 7, "s7", "alice", "ali", "t7"));
        // A switch whose token is not isSuc() is answered OnLogout(), as is the Logout below, so
        // OnLogout() appears twice.
        platform.switchAccount(new UToken(false, 0, null, null, null, null));
        u8.Logout();
        assertEquals(Arrays.asList("OnInitSuc()", "OnLoginError()", "OnLoginSuc(" + ALICE_JSON + ")",
                "OnSwitchLogin(" + ALICE_JSON + ")", "OnLogout()", "OnLogout()"), received());
    }

    @Test
    public void payHandsTheOrderToThePlatformOnlyWhenEveryKeyIsGiven() {
        String order = "{'buyNum':2,'coinNum':20,'extension':'x','price':6,'productId':'p1',"
                + "'productName':'Gems','productDesc':'d','roleID':'r1','roleLevel':3,'roleName':'Ann',"
                + "'serverID':'s1','serverName':'One','vip':'0','payNotifyUrl':'u'}";
        // The platform answers every payment unpaid, and the manager logs that message after its
        // own prefix, built from buyNum 2, productName Gems and price 6.
        u8.Pay(order);
        assertTrue(logs(MainActivity.TAG).contains("支付失败：unpaid: 2 x Gems at 6"));
        // Without vip the order never reaches the platform: the last log is the checked message,
        // and pay result appears once, for the first order only.
        u8.Pay(order.replace("'vip':'0',", ""));
        List<String> logs = logs(MainActivity.TAG);
        assertTrue(logs.get(logs.size() - 1).startsWith("支付数据解析出错"));
        assertEquals(1, logs.stream().filter(log -> log.startsWith("pay result")).count());
    }

    @Test
    public void roleDataReachesThePlatformOnlyWithANumericServerId() {
        String role = "{'dataType':1,'moneyNum':5,'roleCreateTime':1700000000,'roleID':'r1',"
                + "'roleName':'Ann','roleLevel':'3','serverID':9,'serverName':'One'}";
        u8.submitExtraData(role);
        // replace turns serverID 9 into the string 'nine'; the string roleLevel '3' passes, but a
        // non-numeric serverID stops the submission, so the platform logs once.
        u8.submitExtraData(role.replace("9", "'nine'"));
        assertEquals(Arrays.asList("role Ann, level 3, server 9"), logs("U8Platform"));
        List<String> logs = logs(MainActivity.TAG);
        assertTrue(logs.get(logs.size() - 1).startsWith("提交数据解析jason出错"));
    }

    @Test
    public void exitAsksFirstAndStayingKeepsTheGameRunning() {
        // U8Platform.exitSDK calls onGameExit directly, so the game's own confirmation dialog is
        // what appears.
        u8.ExitGame();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
        // The positive button is the choice to stay: afterwards the activity is not finishing and
        // the game got no ExitGame().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(!game.isFinishing() && !received().contains("ExitGame()"));
    }
}

/*
 * Starts WXPayEntryActivity with a WeChat pay answer for each error code. It checks that the
 * activity shows the matching toast and finishes at once. It also checks that each answer closes
 * the purchase, which gives three IAPQualelio log lines in all.
 */
package com.qualelio.wplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qualelio.wplan.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WXPayEntryActivityTest extends GameHarness {
    @Test
    public void payAnswerIsToastedByErrCodeAndClosesThePurchase() {
        // 0, -1 and -2 are WeChat's ERR_OK, ERR_COMM and ERR_USER_CANCEL.
        assertPayAnswer(0, "支付成功：");
        assertPayAnswer(-1, "支付失败：");
        assertPayAnswer(-2, "取消支付：");
        assertEquals(3, logs("IAPQualelio").size());
    }

    private static void assertPayAnswer(int errCode, String toast) {
        // Type 5 is WeChat's ConstantsAPI.COMMAND_PAY_BY_WX; WXAPIFactory's handleIntent turns
        // these two extras into the BaseResp the activity receives.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_TYPE, 5).putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode);
        // Reset so showedToast matches only this activity's toast.
        ShadowToast.reset();
        // Only create() runs, so the answer must be handled and the activity finished in onCreate.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, answer).create().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast(toast));
    }
}

// Stand-in for the Qualelio account and payment SDK (closed sign-in and billing). It has no
// accounts and no billing of its own: a test's own call signs an account in, and a payment
// answers unpaid unless a test's own call set the success code to answer.
package com.qualelio.android.sdk.api;

import android.app.Activity;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class QualelioAPI {
    private static final QualelioAPI api = new QualelioAPI();

    private Map<String, String> account;
    private int payAnswer;

    public static QualelioAPI getQualelioAPI() {
        return api;
    }

    public void doInitQualelioSDK(Activity activity, QualelioInit init) {
    }

    /** A test's own call: signs this account in, or none with a null userId. */
    public void signIn(String userId, String userName, String session) {
        account = null;
        if (userId != null) {
            account = new LinkedHashMap<>();
            account.put("userId", userId);
            account.put("userName", userName);
            account.put("session", session);
        }
    }

    /** A test's own call: the success code (1010001 or 1010010) that payments answer; 0 for unpaid. */
    public void setPayAnswer(int code) {
        payAnswer = code;
    }

    public void doLoginQualelio(QualelioCallback callback) {
        if (account == null) {
            callback.onFailure(-1, "no account signed in");
        } else {
            callback.onSuccess(1010001, new JSONObject(account).toString());
        }
    }

    /** The account switch: answers for the account now signed in. */
    public void doAccountManager(QualelioCallback callback) {
        doLoginQualelio(callback);
    }

    public void doPayQualelio(Activity activity, PayInfo payInfo, QualelioCallback callback) {
        if (account == null || !account.get("session").equals(payInfo.getSessionId())) {
            callback.onFailure(-1, "session " + payInfo.getSessionId() + " is not signed in");
        } else if (payAnswer == 0) {
            callback.onFailure(-2, "unpaid: " + payInfo.getProductName());
        } else {
            callback.onSuccess(payAnswer, payInfo.getProductName());
        }
    }
}

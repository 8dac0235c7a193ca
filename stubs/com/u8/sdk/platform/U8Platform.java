// Stand-in for the U8 SDK (a closed sign-in and billing SDK). It has no accounts and no billing of
// its own: a test's own call signs an account in, and every payment answers unpaid.
package com.u8.sdk.platform;

import android.app.Activity;
import android.util.Log;

import com.u8.sdk.PayParams;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.verify.UToken;

public class U8Platform {
    private static final U8Platform instance = new U8Platform();

    private U8InitListener listener;
    private UToken account;

    public static U8Platform getInstance() {
        return instance;
    }

    public void init(Activity activity, U8InitListener listener) {
        this.listener = listener;
        listener.onInitResult(1, "init success");
    }

    /** A test's own call: signs this account in, or none with null. */
    public void signIn(UToken account) {
        this.account = account;
    }

    public void login(Activity activity) {
        if (account != null) {
            listener.onLoginResult(4, account);
        } else {
            listener.onLoginResult(5, null);
        }
    }

    /** A test's own call, in place of the SDK's account-switch screen; a token that is not isSuc() is a failed switch. */
    public void switchAccount(UToken token) {
        if (token.isSuc()) {
            account = token;
        }
        listener.onSwitchAccount(token);
    }

    public void logout() {
        account = null;
        listener.onLogout();
    }

    public void pay(Activity activity, PayParams params) {
        listener.onPayResult(11, "unpaid: " + params.getBuyNum() + " x " + params.getProductName()
                + " at " + params.getPrice());
    }

    public void submitExtraData(UserExtraData data) {
        Log.i("U8Platform", "role " + data.getRoleName() + ", level " + data.getRoleLevel()
                + ", server " + data.getServerID());
    }

    /** This channel has no exit screen of its own, so the game shows its own. */
    public void exitSDK(U8ExitListener listener) {
        listener.onGameExit();
    }
}

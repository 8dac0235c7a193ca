// Stand-in for the U8 SDK (a closed sign-in and billing SDK): the platform's answers to the game.
package com.u8.sdk.platform;

import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.U8Order;
import com.u8.sdk.verify.UToken;

import java.util.List;

public interface U8InitListener {
    void onInitResult(int code, String msg);
    void onLoginResult(int code, UToken uToken);
    void onSwitchAccount(UToken uToken);
    void onLogout();
    void onPayResult(int code, String msg);
    void onSinglePayResult(int code, U8Order u8Order);
    void onProductQueryResult(List<ProductQueryResult> list);
    void onResult(int code, String msg);
    void onDestroy();
}

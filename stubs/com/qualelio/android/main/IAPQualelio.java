// Stand-in for the Qualelio payment SDK (closed billing): told that the purchase flow closed.
package com.qualelio.android.main;

import android.util.Log;

public class IAPQualelio {
    public static void PurchaseFinish() {
        Log.i("IAPQualelio", "purchase flow closed");
    }
}

// Stand-in for WeChat's SDK (closed sign-in and payment): WeChat's answer, of a type and an error code.
package com.tencent.mm.sdk.modelbase;

/**
 * Concrete with a fixed type, unlike WeChat's abstract BaseResp.
 */
public class BaseResp {
    public int errCode;
    private final int type;

    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() { return type; }
}

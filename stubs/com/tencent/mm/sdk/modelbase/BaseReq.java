// Stand-in for WeChat's SDK (closed sign-in and payment): a request from WeChat, named only.
package com.tencent.mm.sdk.modelbase;

/**
 * Empty, unlike WeChat's abstract BaseReq.
 */
public class BaseReq {
}

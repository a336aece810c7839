/* Stand-in for the WeChat SDK (not served by any registry): base of the responses the WeChat client hands back to the app. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 done, -1 error, -2 cancelled by the user. */
    public int errCode;
}

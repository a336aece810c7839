/*
 * Stand-in for the Alipay SDK (not served by any registry): nothing is paid; every call answers
 * resultStatus 6001 (user cancelled) with an empty result and memo.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Result in the string form "resultStatus={..};memo={..};result={..}". */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + CANCELLED + "};memo={};result={}";
    }
}

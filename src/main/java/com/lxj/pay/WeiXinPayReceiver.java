/*
 * Android broadcast receiver that passes the errCode extra of a WEI_XI_PAY_CALLBACK broadcast to
 * the callback stored by setWeiXinPayCallBack. Until a callback is set, or for any other action,
 * onReceive does nothing.
 */
package com.lxj.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收微信支付结果的广播（action WEI_XI_PAY_CALLBACK，errCode 为微信返回码，见 {@link WXPayKeys}）
 */
public class WeiXinPayReceiver extends BroadcastReceiver {

    public static final String ACTION = "WEI_XI_PAY_CALLBACK";
    public static final String ERR_CODE = "errCode";

    private WeiXinPayCallBack weiXinPayCallBack;

    public void setWeiXinPayCallBack(WeiXinPayCallBack weiXinPayCallBack) {
        this.weiXinPayCallBack = weiXinPayCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (weiXinPayCallBack != null && ACTION.equals(intent.getAction())) {
            // getStringExtra returns null when the extra is absent or not a String, and that null
            // is handed to onWXPay unchanged.
            weiXinPayCallBack.onWXPay(intent.getStringExtra(ERR_CODE));
        }
    }
}

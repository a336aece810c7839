/*
 * Listener told whether a payment succeeded, failed or was cancelled, and by which pay type.
 */
package com.lxj.pay;

public interface PayCallBack {

    void onPaySuccess(PayType payType);
    void onPayFail(PayType payType);
    void onPayCancel(PayType payType);

}

/*
 * Receives the payment result when the payment SDK reopens the app. onCreate hands the launching
 * intent to the SDK, which calls back onResp; onResp broadcasts the result code under
 * WeiXinPayReceiver's action and closes the screen.
 */
package com.melbelia.imissyou.userside.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lxj.pay.Constants;
import com.lxj.pay.WeiXinPayReceiver;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：微信客户端打开本页，把返回码（errCode）以 WEI_XI_PAY_CALLBACK 广播给付款页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, Constants.APP_ID).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode is sent as text, so receivers read a string extra.
        sendBroadcast(new Intent(WeiXinPayReceiver.ACTION).putExtra(WeiXinPayReceiver.ERR_CODE, String.valueOf(resp.errCode)));
        finish();
    }
}

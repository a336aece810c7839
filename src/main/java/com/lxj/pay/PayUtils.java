/*
 * Starts a payment through WeChat or Alipay from one activity. The constructor builds an
 * ExternalPartner for Alipay that shares the same PayCallBack. payByAliPay hands a prepared order
 * string to it, while payByWXPay builds a WeChat PayReq from a DTO and sends it through the WeChat
 * SDK.
 */
package com.lxj.pay;

import com.norsarix.library.activity.MBaseActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 *@description:说明：支付通道（微信支付宝）
 */
public class PayUtils {


    private MBaseActivity activity;
    private ExternalPartner alipay;

    private IWXAPI wxAPI;
    private PayReq req;


    public PayUtils(MBaseActivity activity, PayCallBack payCallBack) {
        this.activity = activity;
        alipay = new ExternalPartner(activity, payCallBack);
    }


    //微信支付
    public void payByWXPay(PayWeixinDto dto) {

        // A null DTO returns at once without contacting WeChat.
        if (dto == null) {
            return;
        }

        // The API is created with no app ID, then registered with the DTO's app ID before the
        // request is sent.
        wxAPI = WXAPIFactory.createWXAPI(activity, null);
        wxAPI.registerApp(dto.getAppid());
        genPayReq(dto);
        wxAPI.registerApp(dto.getAppid());
        wxAPI.sendReq(req);

    }

    /**
     * Copies the DTO fields into req, which payByWXPay then sends; packageValue is fixed to
     * Sign=WXPay and the sign comes from the DTO unchanged, so it must already match these fields.
     */
    private void genPayReq(PayWeixinDto dto) {

        req = new PayReq();
        req.appId = dto.getAppid();
        req.partnerId = dto.getPartnerid();
        req.prepayId = dto.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = dto.getNoncestr();
        req.timeStamp = String.valueOf(dto.getTimestamp());
        req.sign = dto.getSign();


    }

    private String genSign(PayWeixinDto dto) {
        StringBuilder sb = new StringBuilder();

        sb.append("appid=");
        sb.append(dto.getAppid());
        sb.append("&");

        sb.append("noncestr=");
        sb.append(dto.getNoncestr());
        sb.append("&");

        sb.append("package=");
        sb.append("Sign=WXPay");
        sb.append("&");

        sb.append("partnerid=");
        sb.append(dto.getPartnerid());
        sb.append("&");

        sb.append("prepayid=");
        sb.append(dto.getPrepayid());
        sb.append("&");

        sb.append("timestamp=");
        sb.append(dto.getTimestamp());
        sb.append("&");

        sb.append("key=");
        sb.append("YOUR_WXPAY_API_KEY");

        return SignUtils.getMessageDigest(sb.toString().getBytes()).toUpperCase();
    }


    //支付宝支付
    public void payByAliPay(String payInfo) {
        try {
            alipay.pay(payInfo);

        } catch (Exception e) {
        }

    }
}

/*
 * Runs an Alipay payment from a prepared order string and reports the outcome through
 * PayCallBackEvent. pay starts a worker thread that calls the Alipay SDK's PayTask, then posts the
 * raw result string to mHandler. mHandler parses it with PayResult and maps its status to the
 * PayCallBack given at construction. The getters and setters only hold order fields, while pay
 * uses the string passed to it.
 */
package com.lxj.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 说明：支付宝支付
 *
 */
public class ExternalPartner {

    private String subject="";//商品名称
    private String body="";//商品类型
    private String price="";//价格
    private String outTradeNo = "";// 订单号
    private String notifyUrl="";//异步支付结果通知回调里连接。

    private static final int RQF_PAY = 1;
    private Activity mActivity;
    /**
     * May be null; the result is then still mapped by PayCallBackEvent, but no listener is told.
     */
    private PayCallBack  payCallBack;
    private String order_sn;
    /**
     * Build this on a thread with a Looper, usually the main thread, because the mHandler field
     * initializer calls Handler() during construction and binds to that thread's looper.
     */
    public ExternalPartner(Activity activity, PayCallBack  payCallBack) {
        mActivity = activity;
        this.payCallBack = payCallBack;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }


    /**
     * call alipay sdk pay. 调用SDK支付
     */
    public void pay(String payInfo) {

        // Copied into a final local so the anonymous Runnable can capture it.
        final String orderInfo = payInfo;

        // PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread rather than
        // the caller's.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = RQF_PAY;
                msg.obj = result;
                // Hands the result back through mHandler so that the callback runs on the
                // handler's thread, not on the worker.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is parsed before what is checked; pay only ever sends RQF_PAY messages.
            PayResult payResult = new PayResult((String) msg.obj);
            switch (msg.what) {
                case RQF_PAY:

                    String resultStatus = payResult.getResultStatus();

                    // Without a listener, payAction() still maps the status and logs, but calls no
                    // listener method.
                    if (payCallBack!=null){
                        new PayCallBackEvent(PayType.ALIPAY, resultStatus).payAction(payCallBack);
                    }else{
                        new PayCallBackEvent(PayType.ALIPAY, resultStatus).payAction();
                    }

                    break;

                default:
                    break;
            }
        }

        ;
    };

    private String getNewOrderInfo(PayAlipayDto dto) {
        StringBuilder sb = new StringBuilder();
        sb.append("partner=\"");
        sb.append(dto.partner);
        sb.append("\"");
        sb.append("&seller_id=\"");
        sb.append(dto.seller_id);
        //商户网站唯一订单号
        sb.append("\"&out_trade_no=\"");
        sb.append(getOutTradeNo());
        //商品名称
        sb.append("\"&subject=\"");
        sb.append(dto.subject);
        //商品详情
        sb.append("\"&body=\"");
        sb.append(dto.body);
        //商品金额
        sb.append("\"&total_fee=\"");
        sb.append(dto.total_fee);
        sb.append("\"&notify_url=\"");
        sb.append(dto.notify_url);
        // 服务接口名称， 固定值
        sb.append("\"&service=\"mobile.securitypay.pay");
        // 支付类型， 固定值
        sb.append("\"&payment_type=\"1");
        // 参数编码， 固定值
        sb.append("\"&_input_charset=\"utf-8");
        // 设置未付款交易的超时时间
        sb.append("\"&it_b_pay=\"30m");
        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        sb.append("\"&return_url=\"m.alipay.com\"");

        return sb.toString();
    }


    /**
     * get the sign type we use. 获取签名方式
     */
    public String getSignType() {
        // Returns a fixed RSA sign-type parameter, already in quoted key="value" form.
        return "sign_type=\"RSA\"";
    }


}

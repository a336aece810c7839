/*
 * Lets the user pick a payment channel for one order and hands the order to a third-party payment
 * SDK. A static open overload stores the launch mode (openType) and the order keys in a Bundle,
 * and onGetBundle reads them back. init shows the amount from the passed money in cart mode, or
 * asks the presenter for the order by sn, and showPayInfo then sets the amount labels. Pressing
 * pay sends the chosen payType and order key to a presenter request chosen by openType,
 * openThirdPay receives the payment payload, and the SDK result arrives through onPaySuccess,
 * onPayFail or onPayCancel. WeChat results come in as a broadcast caught by the registered
 * receiver and are routed through onWXPay.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mall.PayPresenter;
import com.melbelia.imissyou.userside.ui.user.cart.CalculateCartActivity;
import com.melbelia.imissyou.userside.ui.user.mine.WaitPayActivity;
import com.melbelia.imissyou.userside.utils.Contants;
import com.melbelia.imissyou.userside.view.user.mall.PayView;
import com.lxj.pay.PayCallBack;
import com.lxj.pay.PayCallBackEvent;
import com.lxj.pay.PayType;
import com.lxj.pay.PayUtils;
import com.lxj.pay.PayWeixinDto;
import com.lxj.pay.WeiXinPayCallBack;
import com.lxj.pay.WeiXinPayReceiver;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.JsonUtil;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.widget.BGButton;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class PayActivity extends MBaseActivity<PayPresenter> implements PayView, PayCallBack, WeiXinPayCallBack {

    /**
     * Launch modes passed as openType; they decide which Bundle keys onGetBundle reads and which
     * presenter request the pay button makes.
     */
    public static final int OPEN_DIRECT = 1001;     //直接结算
    public static final int OPEN_NO_PAY = 1002;     //待付款
    public static final int OPEN_BALANCE = 1003;    //待结算订单
    public static final int OPEN_CART = 1004;        //购物车

    /**
     * Channel codes stored in payType; the initial -1 means no radio button has been chosen, and
     * it is sent to the presenter unchanged if the user presses pay without choosing.
     */
    private static final int PAY_ZHIFUBAO = 0x01;
    private static final int PAY_WENXIN = 0x02;
    private static final int PAY_UNION = 0x03;

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.btn_pay)
    BGButton mBtnPay;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    /**
     * uuid is filled only for OPEN_DIRECT and OPEN_CART, money only for OPEN_CART and id only for
     * the other modes; the unused ones keep their defaults.
     */
    private String uuid;
    private long id;
    private String sn;
    private int openType;
    private int payType = -1;

    private PayUtils payUtils;
    private WeiXinPayReceiver receiver;

    private IWXAPI api;
    private double money;

    /**
     * Used for OPEN_DIRECT; no id key is put, so a mode that reads id would get 0.
     */
    public static void open(MBaseActivity activity, int openType, String uuid, String orderNo) {//商品立即支付
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        bundle.putString("uuid", uuid);
        bundle.putString("sn", orderNo);
        activity.startActivity(bundle, PayActivity.class);
    }

    public static void open(MBaseActivity activity, int openType, long id, String orderNo) {//待付款支付
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        bundle.putLong("id", id);
        bundle.putString("sn", orderNo);
        activity.startActivity(bundle, PayActivity.class);
    }

    /**
     * Used for OPEN_CART: this money is shown as passed and no order lookup is made.
     */
    public static void open(MBaseActivity activity, int openType, String uuid, double money, String sn) {//带金额支付
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        bundle.putString("uuid", uuid);
        bundle.putDouble("money", money);
        bundle.putString("sn", sn);
        activity.startActivity(bundle, PayActivity.class);
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Any openType other than OPEN_DIRECT and OPEN_CART, including OPEN_NO_PAY and
        // OPEN_BALANCE, falls to the last branch and reads id.
        openType = bundle.getInt("openType");
        if (openType == OPEN_DIRECT)
            uuid = bundle.getString("uuid");
        else if (openType == OPEN_CART) {
            uuid = bundle.getString("uuid");
            money = bundle.getDouble("money");
        } else
            id = bundle.getLong("id");

        sn = bundle.getString("sn");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("付款");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        payUtils = new PayUtils(this, this);
        receiver = new WeiXinPayReceiver();
        receiver.setWeiXinPayCallBack(this);
        // The receiver listens for the WEI_XI_PAY_CALLBACK action; on API 33 and up it is
        // registered as not exported so only this app's broadcasts reach it, and below that
        // senders are limited by Contants.BROADCAST_PERMISSION. onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WEI_XI_PAY_CALLBACK");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter, Contants.BROADCAST_PERMISSION, null);
        }

        mTvOrderNo.setText(String.format(getString(R.string.order_number), sn));

        // In cart mode the amount is already known from the Bundle; every other mode fetches the
        // order by sn, and the amount labels stay unset until showPayInfo is called.
        if (openType == OPEN_CART) {
            mTvMoney.setText(String.format(getString(R.string.money_with_unit), money));
            mBtnPay.setText(String.format(getString(R.string.confirm_pay), money));
        } else
            presenter.getOrder(sn);
    }

    @Override
    protected void initListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside the three buttons leaves payType unchanged.
                switch (checkedId) {
                    case R.id.rb_wenxin:
                        payType = PAY_WENXIN;
                        break;
                    case R.id.rb_zhifubao:
                        payType = PAY_ZHIFUBAO;
                        break;
                    case R.id.rb_union:
                        payType = PAY_UNION;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showPayInfo(OrderDto dto) {
        // The local money shadows the field, which stays as read from the Bundle. OPEN_BALANCE
        // always shows the retainage amount; otherwise type 0x01 adds order amount, freight and
        // insurance, and 0x02 adds earnest amount, freight and insurance. Example: type 0x01 with
        // amount 100, freight 10 and insurance 2 shows 112; any other type shows 0.
        int type = dto.getOrderSnType();
        double money = 0;
        if (openType == OPEN_BALANCE)
            money = dto.getRetainageAmount();
        else if (type == 0x01)//支付
            money = dto.getOrderAmount() + dto.getOrderFreight() + dto.getOrderInsurance();
        else if (type == 0x02)//支付定金
            money = dto.getEarnestAmount() + dto.getOrderFreight() + dto.getOrderInsurance();

        mTvMoney.setText(String.format(getString(R.string.money_with_unit), money));
        mBtnPay.setText(String.format(getString(R.string.confirm_pay), money));
    }

    @Override
    public void openThirdPay(Object data) {
        // For the Alipay code the payload's string form goes straight to payByAliPay; for WeChat
        // it is parsed as JSON into PayWeixinDto after every '/' is replaced by '-', and a null
        // parse result shows a data error toast. A null payload shows the same toast as the union
        // branch.
        if (data != null) {
            if (payType == PAY_ZHIFUBAO) {
                payUtils.payByAliPay(data.toString());
            } else if (payType == PAY_WENXIN) {
                PayWeixinDto dto = JsonUtil.fromJson(data.toString().replace("/", "-"), PayWeixinDto.class);
                if (dto != null)
                    payUtils.payByWXPay(dto);
                else
                    showToast(getString(R.string.data_error));
            } else if (payType == PAY_UNION)
                showToast("暂未支持银联支付");
        } else {
            showToast("暂未支持银联支付");
        }
    }

    @OnClick({R.id.btn_pay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_pay) {
            // The WeChat check runs before any request, so no presenter call is made when WeChat
            // is missing or reports no API support.
            if (payType == PAY_WENXIN && !isWXAppInstalledAndSupported()) {
                showToast("您未安装微信或版本过低");
                return;
            }
            // OPEN_BALANCE and OPEN_NO_PAY identify the order by id, OPEN_DIRECT and OPEN_CART by
            // uuid; any other openType makes no call.
            switch (openType) {
                case OPEN_BALANCE:
                    presenter.getPayBalance(this, id, payType);
                    break;
                case OPEN_NO_PAY:
                    presenter.getSignNoPay(this, id, payType);
                    break;
                case OPEN_DIRECT:
                case OPEN_CART:
                    presenter.getPayDirect(this, uuid, payType);
                    break;
            }
        }
    }

    /**
     * Builds a fresh IWXAPI, registers the app id on it, and returns true only when WeChat is both
     * installed and reports API support.
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        if (msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI())
            return true;
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when init never assigned the receiver.
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int code, String targetMethod, String errorMessage) {
        // The error code is dropped; only the method name and message are shown.
        showErrorMsg(targetMethod, errorMessage);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }

    @Override
    public void onPaySuccess(PayType payType) {
        showToast(getString(R.string.pay_success));
        // On success the result screen opens, and ConfirmOrderActivity, CalculateCartActivity and
        // WaitPayActivity are finished through AppManager before this activity closes, so back
        // navigation does not lead into the paid flow.
        PayResultActivity.open(mContext, true);
        AppManager.get().finishActivity(ConfirmOrderActivity.class);
        AppManager.get().finishActivity(CalculateCartActivity.class);
        AppManager.get().finishActivity(WaitPayActivity.class);
        finish();
    }

    @Override
    public void onPayFail(PayType payType) {
        showToast(getString(R.string.pay_error));
        // On failure this activity stays open under the result screen, so the repay button there,
        // which only finishes that screen, brings the user back here to try again.
        PayResultActivity.open(mContext, false);
    }

    @Override
    public void onPayCancel(PayType payType) {
        // Cancel only shows a toast; the user stays on this screen and can pay again.
        showToast(getString(R.string.pay_cancel));
    }

    @Override
    public void onWXPay(String result) {
        // Wraps the broadcast WeChat result in a PayCallBackEvent tagged PayType.WXPAY and passes
        // this activity to payAction as the callback target.
        new PayCallBackEvent(PayType.WXPAY, result)
                .payAction(this);
    }
}

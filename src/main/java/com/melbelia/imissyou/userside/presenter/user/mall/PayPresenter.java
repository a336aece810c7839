/*
 * Loads an order and obtains payment data for three payment paths, handing the results to PayView.
 * getOrder uses code 1, and its OrderDto goes to showPayInfo. Direct, unpaid-order and balance
 * payments all share code 2, so onNext passes whichever response arrives, uncast, to openThirdPay.
 * appNotify uses code 3, and failures of any code go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mall.PayView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

/**
 * 付款
 */
public class PayPresenter extends IPresenter {

    public void getOrder(String orderSn) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderSn), null);
    }

    /**
     * 直接支付
     *
     * @param payType 支付类型，-1 表示未选择
     */
    public void getPayDirect(MBaseActivity activity, String orderSn, int payType) {
        // -1 means no method was picked, so the toast is shown and no request is made. The other
        // two payment methods use the same guard.
        if (payType == -1) {
            activity.showToast("请选择付款方式");
        } else {
            mView.showProLoading();
            request(2, ApiHelper.MALL_API.getPaySign(orderSn, payType), null);
        }
    }

    /**
     * 未支付订单的支付
     *
     * @param payType 支付类型，-1 表示未选择
     */
    public void getSignNoPay(MBaseActivity activity, long orderId, int payType) {
        if (payType == -1) {
            activity.showToast("请选择付款方式");
        } else {
            mView.showProLoading();
            // This variant identifies the order by its numeric id, while getPayDirect uses the
            // order number string.
            request(2, ApiHelper.MALL_API.getSignByNoPay(orderId, payType), null);
        }
    }

    /**
     * 余款支付
     */
    public void getPayBalance(MBaseActivity activity, long orderId, int payType) {
        if (payType == -1) {
            activity.showToast("请选择付款方式");
        } else {
            mView.showProLoading();
            request(2, ApiHelper.MALL_API.getPayBalanceSign(orderId, payType), null);
        }
    }

    /**
     * 通知后台
     */
    public void appNotify(String sn) {
        mView.showProLoading();
        // Code 3 has no case in onNext, so a successful notify is not passed on to the view.
        request(3, ApiHelper.OTHER_API.appNotify(sn), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        switch (requestCode) {
            case 1:
                ((PayView) mView).showPayInfo((OrderDto) object);
                break;
            case 2:
                ((PayView) mView).openThirdPay(object);
                break;
            default:
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object data, APIException apiException) {
        super.otherException(requestCode, data, apiException);
        mView.showErrorMessage(requestCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

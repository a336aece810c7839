/*
 * For WaitSendView, loads one order by its number under code 1, cancels it by id under code 2, or
 * sends a shipping reminder under code 3. Cancel and remind share one callback, operateSuccess,
 * which tells them apart by an argument of 1 or 2 instead of by the request code. Each action
 * raises the loading indicator first, and a failure reaches showErrorMessage with its request
 * code.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mine.WaitSendView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class WaitSendPresenter extends IPresenter {
    /**
     * 获得订单
     *
     * @param orderNo
     */
    public void getOrder(String orderNo) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderNo), null);
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    public void cancelOrder(long orderId) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.cancelOrder(orderId), null);
    }

    /**
     * 提醒发货
     *
     * @param orderId
     * @param byUserName
     * @param bySellerId
     */
    public void remindSend(long orderId, String byUserName, long bySellerId) {
        mView.showProLoading();
        // The reminder call passes the order id, byUserName and bySellerId through unchanged.
        request(3, ApiHelper.MINE_API.orderRemind(orderId, byUserName, bySellerId), null);
    }

    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                ((WaitSendView) mView).showOrderDetail((OrderDto) result);
                break;
            case 2:
                //取消订单
                ((WaitSendView) mView).operateSuccess(1);
                break;
            case 3:
                //提醒发货
                ((WaitSendView) mView).operateSuccess(2);
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

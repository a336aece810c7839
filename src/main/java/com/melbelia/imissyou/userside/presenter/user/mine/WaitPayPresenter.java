/*
 * For WaitPayView, loads one order by its order number under code 1 and cancels an order by its
 * numeric id under code 2. onNext shows the OrderDto for a load and calls cancelSuccess, which
 * takes no payload, for a cancel. The lookup uses the string order number while the cancel uses
 * the long id, so the caller must hold both values.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mine.WaitPayView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class WaitPayPresenter extends IPresenter {
    /**
     * 获得订单
     *
     * @param orderNo
     */
    public void getOrder(String orderNo) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderNo), null);
    }

    public void cancelOrder(long orderId) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.cancelOrder(orderId), null);
    }

    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                ((WaitPayView) mView).showOrderDetail((OrderDto) result);
                break;
            case 2:
                ((WaitPayView) mView).cancelSuccess();
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

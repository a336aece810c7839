/*
 * For WaitReceiveView, loads one order by its order number under code 1 and confirms receipt of an
 * order by its id under code 2. onNext shows the OrderDto for the load and calls onConfirm, with
 * no payload, once the confirmation call succeeds. A failure of either goes to showErrorMessage
 * tagged with the failing code.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mine.WaitReceiveView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class WaitReceivePresenter extends IPresenter {
    /**
     * 获得订单
     * @param orderNo
     */
    public void getOrder(String orderNo) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderNo), null);
    }

    public void confirmReceive(long orderId) {
        mView.showProLoading();;
        // Confirming receipt goes through the delivery API using the order id, not the order
        // number that getOrder uses.
        request(2,ApiHelper.MINE_API.delivery(orderId),null);
    }

    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode){
            case 1:
                ((WaitReceiveView) mView).showOrderDetail((OrderDto)result);
                break;
            case 2:
                ((WaitReceiveView) mView).onConfirm();
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode,apiException.getCode(),apiException.getDisplayMessage());
    }
}

/*
 * Lists the business's orders and cancels one from the list. getOrderList builds a query map and
 * sends code 1, and showOrders receives the raw List. cancelOrder sends code 2 with the row
 * position, which onNext passes back to the view's cancelOrder. Failures go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.B_OrderView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class B_OrderPresenter extends IPresenter {
    public void getOrderList(int orderStatus, int pageNumber, int pageSize) {
        mView.showProLoading();
        Map<String, Object> params = new HashMap<>();
        // An orderStatus of 0 leaves the key out. For example, getOrderList(0, 1, 20) sends
        // type="0", pageNumber=1 and pageSize=20.
        if (orderStatus != 0) {
            params.put("orderStatus", orderStatus);
        }

        // type is always the string "0", not a number.
        params.put("type", "0");
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        mView.showProLoading();
        // No page number goes along with this request, so showOrders gets only the list.
        request(1, ApiHelper.MINE_API.getUserOrders(params), null);
    }

    public void cancelOrder(long orderId, int position) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.cancelOrder(orderId), position);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((B_OrderView) mView).showOrders((List) t);
                break;
            case 2:
                ((B_OrderView) mView).cancelOrder((Integer) object);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

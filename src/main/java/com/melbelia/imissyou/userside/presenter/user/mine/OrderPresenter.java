/*
 * Loads pages of the user's orders and runs three per-order actions: remind to ship, cancel and
 * confirm receipt. Each action passes its row position as extra. onNext turns request codes 2, 3
 * and 4 into operation numbers 1, 2 and 3 for a single view callback, which learns which action
 * finished and on which row.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.OrderView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenter extends IPresenter {

    public void getOrderList(int orderStatus, int pageNumber, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // A status of 0 omits the orderStatus key; any other value, e.g. 2, is sent as
        // orderStatus=2.
        if (orderStatus != 0)
            map.put("orderStatus", orderStatus);
        // type is always the string "1", unlike the int fields beside it.
        map.put("type", "1");
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getUserOrders(map), null);
    }

    public void remindSend(long orderId, String orderNumber, long userId, int position) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.orderRemind(orderId, orderNumber, userId), position);
    }

    public void cancelOrder(long orderId, int position) {
        mView.showProLoading();
        request(3, ApiHelper.MINE_API.cancelOrder(orderId), position);
    }

    public void confirmReceive(long orderId, int position) {
        mView.showProLoading();
        request(4, ApiHelper.MINE_API.delivery(orderId), position);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((OrderView) mView).showOrders((List) data);
                break;
            // Code 2 maps to operation 1, code 3 to 2 and code 4 to 3; this mapping must stay in
            // step with how the view reads the operation number.
            case 2:
                ((OrderView) mView).operateSuccess(1, (Integer) extra);
                break;
            case 3:
                ((OrderView) mView).operateSuccess(2, (Integer) extra);
                break;
            case 4:
                ((OrderView) mView).operateSuccess(3, (Integer) extra);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

/*
 * Loads one order and lets the business cancel it or change its price. Codes 1, 2 and 3 map to
 * showDeatil, cancelOrder and resetSuccess respectively. None of these requests carries an extra
 * object, so the success callbacks take no arguments. Failures go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.business.mine.B_OrderDetailView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class B_OrderDetailPresenter extends IPresenter {
    /**
     * The order id arrives here as a String, while cancelOrder takes a long; each is passed
     * unchanged to its own endpoint.
     */
    public void loadData(String orderId) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderId), null);
    }

    public void cancelOrder(long orderId) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.cancelOrder(orderId), null);
    }

    /**
     * type and price are forwarded as given, and the price stays a string.
     */
    public void resetPrice(Long orderId, int type, String price) {
        mView.showProLoading();
        request(3, ApiHelper.MINE_API.resetPrice(orderId, type, price), null);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((B_OrderDetailView) mView).showDeatil((OrderDto) t);
                break;
            case 2:
                ((B_OrderDetailView) mView).cancelOrder();
                break;
            case 3:
                ((B_OrderDetailView) mView).resetSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

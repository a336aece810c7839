/*
 * Loads an order by its order number and a shipment tracking record by express id, each under its
 * own request code, and shows them through separate view methods.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.ExpressDto;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mine.ExpressInfoView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class ExpressInfoPresenter extends IPresenter {

    public void getOrder(String orderNo) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderNo), null);
    }

    /**
     * This call is independent of getOrder. Replies are dispatched by code, so both may be issued
     * and either may arrive first.
     */
    public void getExpressInfo(long expressId) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.getExpressInfo(expressId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((ExpressInfoView) mView).showOrderInfo((OrderDto) data);
                break;
            case 2:
                ((ExpressInfoView) mView).showExpressInfo((ExpressDto) data);
                break;
        }
    }

    /**
     * The request code is passed on so the view can tell which of the two loads failed.
     */
    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }

}

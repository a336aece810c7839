/*
 * Loads the user's bid list by status and cancels a bid. loadOfferList requests page size 10 with
 * the status as extra, and onNext passes it with the list to showOfferList. cancleOffer uses code
 * 2, and its success calls cancelOffer with no data. Neither call shows the loading indicator.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.MyOfferView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class MyOfferPreseneter extends IPresenter {

    /**
     * 我的出价
     */
    public void loadOfferList(int pageIndex,int status) {
        // The extra is the status, not the page index, so the view gets back which status list
        // this is.
        request(1, ApiHelper.BUSINESS_API.getmyofferlist(pageIndex, status,10), status);
    }

    /**
     * 取消出价
     */
    public void cancleOffer(int orderId) {
        request(2, ApiHelper.HOME_API.cancelOffer(orderId), null);
    }


    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((MyOfferView) mView).showOfferList((List) data, (Integer) extra);
                break;
            // The cancelled order id is not passed back, so the view must track which bid it
            // cancelled.
            case 2:
                ((MyOfferView) mView).cancelOffer();
                break;

        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException exception) {
        super.otherException(requestCode, extra, exception);
        mView.showErrorMessage(requestCode, exception.getCode(),
                exception.getDisplayMessage());
    }
}

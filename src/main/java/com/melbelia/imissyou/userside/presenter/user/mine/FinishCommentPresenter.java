/*
 * Fetches a single order by its number and passes the resulting OrderDto to the view for display;
 * errors reach the view with request code 1.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mine.FinishCommentView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class FinishCommentPresenter extends IPresenter {

    public void getOrder(String orderNumber) {
        mView.showProLoading();
        // orderNumber is a string key, not the numeric order id that other calls in this package
        // use.
        request(1, ApiHelper.MINE_API.getSingleOrder(orderNumber), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((FinishCommentView) mView).showOrderDetail((OrderDto) data);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

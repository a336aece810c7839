/*
 * Loads a page of offers for one purchase request, given page, rows and buyerOfferId, under
 * request code 1. The raw list goes to ViewQuoteView.showList, and errors go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.ViewQuoteView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class ViewQuotePresenter extends IPresenter {

    public void getofferList(int page, int rows, int buyerOfferId) {
        mView.showProLoading();
        request(1, ApiHelper.HOME_API.getofferlist(page, rows, buyerOfferId), null);
    }

    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                ((ViewQuoteView) mView).showList((List) result);
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode, apiException.getCode(), apiException.getDisplayMessage());
    }

}

/*
 * Loads one page of the user's after-sale records and hands the resulting list to the view;
 * failures go to the view's error display with the request code, error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.AfterSaleListView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class AfterSaleListPresenter extends IPresenter {

    /**
     * Always asks for 10 records per page. pageNumber passes through unchanged, and request code 1
     * ties the reply to the list case in onNext.
     */
    public void getAfterSaleList(int pageNumber) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSaleAfterList(pageNumber,10), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((AfterSaleListView) mView).showAfterSaleList((List) data);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

/*
 * Loads one page of the user's purchases, filtered by status and type, and hands the list to the
 * view.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.MyPurchaseListView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class MyPurchasePresenter extends IPresenter {

    public void getMyOurchaseList(int status, int page, int type) {
        mView.showProLoading();
        // The arguments pass straight through to getmypurchaselist in the order status, page,
        // type.
        request(1, ApiHelper.MINE_API.getmypurchaselist(status, page, type), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        // An if stands in for the switch the other presenters use; any other code is ignored here.
        if (requestCode == 1) {
            ((MyPurchaseListView) mView).showMyPurchaseList((List) data);
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

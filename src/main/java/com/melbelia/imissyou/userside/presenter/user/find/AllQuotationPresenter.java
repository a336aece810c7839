/*
 * Fetches one page of market entries for the view. loadData sends the caller's query map under
 * request code 1, with the page number as the extra argument. onNext casts that argument back to
 * Integer and hands it to showData along with the list, so the view can tell which page arrived.
 * API failures go to the view's error display.
 */
package com.melbelia.imissyou.userside.presenter.user.find;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.find.AllQuotationView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;
import java.util.Map;

public class AllQuotationPresenter extends IPresenter {

    public void loadData(Map<String, Object> data, int pageNo){
        mView.showProLoading();
        request(1, ApiHelper.FIND_API.findMarketByPage(data), pageNo);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object resultCode) {
        super.onNext(requestCode, data, resultCode);
        switch (requestCode){
            case 1:
                ((AllQuotationView)mView).showData((List) data, (Integer) resultCode);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object resultCode, APIException e) {
        super.otherException(requestCode, resultCode, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

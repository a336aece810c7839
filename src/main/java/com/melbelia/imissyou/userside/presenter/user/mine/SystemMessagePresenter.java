/*
 * Loads system messages one page at a time, ten per page. Each page is shown through
 * SystemMessageView.showData together with the page number that was asked for.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.SystemMessageView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class SystemMessagePresenter extends IPresenter{

    public void load(int page) {
        mView.showProLoading();
        // The page is passed as params because onNext casts params back to Integer. For example,
        // load(3) gives the view the returned list and 3.
        request(1, ApiHelper.BUSINESS_API.getmessageList(page, 10), page);
    }


    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                ((SystemMessageView) mView).showData((List) result, (Integer) params);
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException e) {
        super.otherException(reqCode, params, e);
        mView.showErrorMessage(reqCode, e.getCode(), e.getDisplayMessage());
    }
}

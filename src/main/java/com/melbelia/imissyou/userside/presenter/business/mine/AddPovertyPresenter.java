/*
 * Looks up people by phone number and adds one to the current user's helped list. searchHelper
 * (code 1) sends its result list to showHelperList, and addHelper (code 2) ends in addSuccess. A
 * failure of either request goes to showErrorMessage with its code.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.AddPovertyView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class AddPovertyPresenter extends IPresenter {
    public void searchHelper(String phone) {
        mView.showProLoading();
        request(1, ApiHelper.BUSINESS_API.findHelpedListByPhone(phone), null);
    }

    /**
     * The person is identified only by the phone string, not by any field from the search results.
     */
    public void addHelper(String phone) {
        mView.showProLoading();
        request(2, ApiHelper.BUSINESS_API.addMyhelped(phone), null);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((AddPovertyView) mView).showHelperList((List) t);
                break;
            case 2:
                ((AddPovertyView) mView).addSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

/*
 * Second step of a password reset: sends the phone, code and new password, then reports success or
 * the API error to the view.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.UpDatePwdSecondView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class UpDatePwdSecondPresenter extends IPresenter {

    public void resetPassword(String phone, String password, String code) {
        // This follows the same login_type rule as the first step: a stored 0, or no stored value,
        // sends 0 as the last argument, and anything else sends 1. The API call takes code before
        // password, which is the reverse of this method's parameter order.
        if (0 == Hawk.get("login_type", 0)) {
            request(1, ApiHelper.AUTH_API.resetPassword(phone, code, password, 0), null);
        } else {
            request(1, ApiHelper.AUTH_API.resetPassword(phone, code, password, 1), null);
        }

    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        if (tag == 1) {
            ((UpDatePwdSecondView) mView).resetSuccess();
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        super.otherException(tag, o, apiException);
        mView.showErrorMessage(tag, apiException.getCode(), apiException.getDisplayMessage());
    }
}

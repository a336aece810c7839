/*
 * First step of a password reset: requests a verification code for a phone number, then checks the
 * code the user entered. onNext routes tag 1 to getCodeSuccess and tag 2 to checkCodeSuccess, and
 * failures from either go to the view's error display with their tag.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.UpDatePwdFirstView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class UpDatePwdFirstPresenter extends IPresenter {

    public void getCode(String phone) {
        // The last getCode argument is 0 when the stored login_type is 0 or absent, because Hawk
        // returns the default 0 then. Any other stored value gives 1; for example, a stored 3
        // gives 1.
        int i = 0;
        if (0 != Hawk.get("login_type", 0)) {
            i = 1;
        }
        request(1, ApiHelper.AUTH_API.getCode(phone, 2, i), null);
    }

    public void checkCode(String phone, String code) {
        request(2, ApiHelper.AUTH_API.checkCode(phone, code), null);
    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        switch (tag) {
            case 1:
                ((UpDatePwdFirstView) mView).getCodeSuccess();
                break;
            case 2:
                ((UpDatePwdFirstView) mView).checkCodeSuccess();
                break;
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        super.otherException(tag, o, apiException);
        mView.showErrorMessage(tag, apiException.getCode(), apiException.getDisplayMessage());
    }
}

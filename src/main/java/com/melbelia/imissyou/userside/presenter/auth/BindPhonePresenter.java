/*
 * Drives phone binding after a third-party login: getCheckCode asks the server for a verification
 * code and bindPhone submits the binding form. Each call first shows the view's loading state,
 * then issues request with its own code, 1 or 2. onNext uses that code to pick the view callback.
 * Any failure goes to showErrorMessage along with the code.
 */
package com.melbelia.imissyou.userside.presenter.auth;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.view.auth.BindPhoneView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends IPresenter <BindPhoneView>{

    public void getCheckCode(String phone,int type){
        mView.showProLoading();
        // Passes the fixed value 3 as the middle argument, whereas RegOrForgetPresenter passes its
        // caller's type there.
        request(1, ApiHelper.AUTH_API.getCode(phone,3,type),null);
    }
    public void bindPhone(int origin,String phone,String code,String name,String logImg,String openid,int type,String password){
        mView.showProLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("origin", origin);
        map.put("phone", phone);
        map.put("code", code);
        map.put("name", name);
        map.put("logImg", logImg);
        map.put("openid", openid);
        map.put("type", type);
        map.put("password", password);
        // The phone is passed as the extra argument, which case 2 of onNext casts back to String
        // for bindSuccess.
        request(2, ApiHelper.AUTH_API.bindThridPhone(map), phone);
    }

    @Override
    public <T> void onNext(int reqCode, T pEntity, Object object1) {
        super.onNext(reqCode, pEntity, object1);
        switch (reqCode)
        {
            case 1:
                mView.sendCodeSuccess();
                break;
            case 2:
                mView.bindSuccess((LoginDto) pEntity,(String)object1);
                break;
            default:
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object object1, APIException exception) {
        super.otherException(reqCode, object1, exception);
        mView.showErrorMessage(reqCode,exception.getCode(),exception.getDisplayMessage());
    }
}

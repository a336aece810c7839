/*
 * Finishes a third-party phone binding by sending the password together with the binding details
 * to bindThridPhone. It then reports the returned LoginDto to the view or routes the failure to
 * showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.auth;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.view.auth.InputPasswordView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class InputPasswordPresenter extends IPresenter <InputPasswordView>{
    /**
     * Builds the same eight keys as BindPhonePresenter.bindPhone but takes password as the first
     * parameter rather than the last, so callers must mind the order; no field is checked locally.
     */
    public void bindInputPassword(String password,int origin,String phone,String code,String name,String logImg,String openid,int type){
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
        // No extra argument is passed, so bindSuccess receives only the LoginDto.
        request(1, ApiHelper.AUTH_API.bindThridPhone(map), null);
    }

    @Override
    public <T> void onNext(int reqCode, T pEntity, Object object1) {
        super.onNext(reqCode, pEntity, object1);
        switch (reqCode)
        {
            case 1:
                mView.bindSuccess((LoginDto) pEntity);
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

/*
 * Submits the user's avatar, nickname, sex and area to updateUserinfo. On success it hands that
 * same map back to the view through finishUserInfo, and errors go to showErrorMessage with the
 * request code.
 */
package com.melbelia.imissyou.userside.presenter.auth;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.auth.FillUserDataView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class FillUserDataPresenter extends IPresenter <FillUserDataView>{
    /**
     * areaId arrives as a String here and is put into the map as given.
     */
    public void fillUserInfo(String name,String img,int sex,String areaId){
        mView.showProLoading();
        Map<String,Object> params = new HashMap<>();
        params.put("avatar",img);
        params.put("nickname",name);
        params.put("sex",sex);
        params.put("areaId",areaId);
        // The params map doubles as the extra argument, so finishUserInfo receives the values that
        // were sent, not data parsed from the response.
        request(1, ApiHelper.AUTH_API.updateUserinfo(params),params);
    }
    @Override
    public <T> void onNext(int reqCode, T pEntity, Object object1) {
        super.onNext(reqCode, pEntity, object1);
        switch (reqCode)
        {
            case 1:
                mView.finishUserInfo((Map<String,Object>)object1);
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

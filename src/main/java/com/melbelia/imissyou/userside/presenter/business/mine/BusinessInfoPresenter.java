/*
 * Reads and edits a user profile, either the current user's or another user's chosen by id.
 * getBusinessInfo stores the id it was given, and resetUserInfo later reads that field to pick an
 * endpoint. For an edit to target another user, getBusinessInfo must run first. Edit requests pass
 * their parameter map along, and onNext hands it to resetUserInfoSuccess for both code 2 and code
 * 3.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.view.business.mine.BusinessInfoView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class BusinessInfoPresenter extends IPresenter {
    /**
     * A value of 0 selects the current user. getBusinessInfo writes this field and resetUserInfo
     * reads it.
     */
    private int otherUserId;

    public void getBusinessInfo(int otherUserId) {
        this.otherUserId = otherUserId;
        mView.showProLoading();
        if (otherUserId != 0) {
            request(1, ApiHelper.BUSINESS_API.getUserInfoById(otherUserId), null);
        } else {
            request(1, ApiHelper.BUSINESS_API.getUserInfo(), null);
        }

    }

    public void resetUserInfo(String name, String value) {
        mView.showProLoading();
        Map<String, Object> params = new HashMap<>();
        // Each call edits one field, with name as the key. For example, resetUserInfo("nick", "A")
        // with otherUserId 5 sends {nick=A, userId=5} to updateOtherUserinfo.
        params.put(name, value);
        if (otherUserId != 0) {
            params.put("userId", String.valueOf(otherUserId));
            request(2, ApiHelper.AUTH_API.updateOtherUserinfo(params), params);
        } else {
            request(2, ApiHelper.AUTH_API.updateUserinfo(params), params);
        }
    }

    public void resetRecommendId(String name, String value) {
        mView.showProLoading();
        Map params = new HashMap<>();
        params.put(name, value);
        // Only value reaches the server. The {name: value} map is used only as the extra object,
        // so the view gets the same kind of map that resetUserInfo returns.
        request(3, ApiHelper.AUTH_API.updateRecormendId(value), params);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((BusinessInfoView) mView).showUserInfo((UserInfoDto) t);
                break;
            case 2:
            case 3:
                ((BusinessInfoView) mView).resetUserInfoSuccess((Map) object);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

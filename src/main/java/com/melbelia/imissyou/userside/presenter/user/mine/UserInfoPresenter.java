/*
 * Reads and edits the user's profile: getUserInfo loads it under code 1, and updateUserInfo sends
 * one changed field under code 2. On success, onNext shows the UserInfoDto for a load. For an
 * update it hands the view the same key-value map that was sent. Failures of either call go to
 * showErrorMessage with the failing code.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.view.user.mine.UserInfoView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter extends IPresenter {


    /**
     * 更新用户个人信息
     *
     * @param key
     * @param value
     */
    public void updateUserInfo(String key, String value) {
        mView.showProLoading();
        // The map holds exactly one entry and also serves as the request params, which onNext
        // casts back to Map for updateSuccess. For example, updateUserInfo("k", "v") sends {k=v}
        // and reports {k=v}.
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        request(2, ApiHelper.AUTH_API.updateUserinfo(map), map);
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        mView.showProLoading();
        request(1, ApiHelper.BUSINESS_API.getUserInfo(), null);
    }


    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                ((UserInfoView) mView).showUserInfo((UserInfoDto) result);
                break;
            case 2:
                ((UserInfoView) mView).updateSuccess((Map<String, Object>) params);
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

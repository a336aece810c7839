/*
 * Feeds the user's main profile page with two separate loads: profile data under code 1 and order
 * counts under code 2. Neither load raises the loading indicator. onNext sends each result to its
 * own UserView callback according to the code, and a failure of either goes to showErrorMessage
 * with the code that identifies which load failed.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderMenuDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.view.user.mine.UserView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class UserPresenter extends IPresenter {


    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        request(1, ApiHelper.BUSINESS_API.getUserInfo(), null);
    }


    public void getOrderMenuCount() {
        request(2, ApiHelper.OTHER_API.getOrderMenuCount(), null);
    }


    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                ((UserView) mView).showUserInfo((UserInfoDto) result);
                break;
            case 2:
                ((UserView) mView).showOrderMenuCount((OrderMenuDto) result);
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

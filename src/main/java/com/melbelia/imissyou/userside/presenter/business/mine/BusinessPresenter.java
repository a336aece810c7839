/*
 * Fetches the current user's profile and order counts for the business mine screen.
 * getBusinessInfo (code 1) feeds showUserInfo, and getOrderNum (code 2) feeds showOrderNum.
 * Neither shows a loading indicator, and failures go to showErrorMessage with the code.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderMenuDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.view.business.mine.BusinessView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class BusinessPresenter extends IPresenter {
    public void getBusinessInfo() {
        request(1, ApiHelper.BUSINESS_API.getUserInfo(), null);
    }

    /**
     * onNext tells the two responses apart only by their code, so these requests can be sent in
     * either order.
     */
    public void getOrderNum() {
        request(2, ApiHelper.OTHER_API.getOrderMenuCount(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((BusinessView) mView).showUserInfo((UserInfoDto) t);
                break;
            case 2:
                ((BusinessView) mView).showOrderNum((OrderMenuDto) t);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

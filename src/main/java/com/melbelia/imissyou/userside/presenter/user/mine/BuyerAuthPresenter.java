/*
 * Reads and saves the buyer's authentication info through the business API. Code 1 returns an
 * AuthenticationInfoDto for display, and code 2 only confirms the save.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.AuthenticationInfoDto;
import com.melbelia.imissyou.userside.view.user.mine.BuyerAuthView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class BuyerAuthPresenter extends IPresenter {

    public void loadAuthInfo() {
        mView.showProLoading();
        // The lookup sends an empty map as its parameters.
        HashMap<String, Object> map = new HashMap<>();
        request(1, ApiHelper.BUSINESS_API.getAuthenticationInfo(map), null);
    }

    /**
     * The caller builds the full field map, and it is forwarded as-is with no checks here, so any
     * validation must happen before this call.
     */
    public void saveAuthInfo(Map<String, Object> map) {
        mView.showProLoading();
        request(2, ApiHelper.BUSINESS_API.saveAuthentication(map), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((BuyerAuthView) mView).showAuthInfo((AuthenticationInfoDto) data);
                break;
            // The view's saveAuthInfo is the success callback, not a save action.
            case 2:
                ((BuyerAuthView) mView).saveAuthInfo();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

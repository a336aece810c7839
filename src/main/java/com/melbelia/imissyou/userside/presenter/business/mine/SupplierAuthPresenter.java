/*
 * Loads and saves supplier authentication details for SupplierAuthView. loadAuthInfo builds a
 * parameter map and sends it under LOAD_AUTH; onNext casts the result to AuthenticationInfoDto for
 * showAuthInfo. saveAuthentication sends the caller's own map under COMMMIT_AUTH, and its success
 * calls saveAuthInfo with no data. Both calls show the loading indicator first, and failures reach
 * the view with request code, error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.AuthenticationInfoDto;
import com.melbelia.imissyou.userside.view.business.mine.SupplierAuthView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class SupplierAuthPresenter extends IPresenter {

    // 加载认证
    private static final int LOAD_AUTH = 1;

    // 认证
    private static final int COMMMIT_AUTH = 2;

    /**
     * 请求认证信息
     * */
    public void loadAuthInfo(int supplierId) {
        mView.showProLoading();
        Map<String, Object> map = new HashMap<>();
        // userId is added only for a positive id; e.g. 0 or -1 sends an empty map, so the request
        // carries no user id at all.
        if (supplierId > 0) {
            map.put("userId", supplierId);
        }
        request(LOAD_AUTH, ApiHelper.BUSINESS_API.getAuthenticationInfo(map), null);
    }

    /**
     * 认证
     * */
    public void saveAuthentication(Map<String, Object> params) {
        mView.showProLoading();
        // The map is passed through untouched, so its keys and values are set entirely by the
        // caller.
        request(COMMMIT_AUTH, ApiHelper.BUSINESS_API.saveAuthentication(params), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case LOAD_AUTH:
                ((SupplierAuthView)mView).showAuthInfo((AuthenticationInfoDto) data);
                break;
            case COMMMIT_AUTH:
                ((SupplierAuthView)mView).saveAuthInfo();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException exception) {
        super.otherException(requestCode, extra, exception);
        mView.showErrorMessage(requestCode, exception.getCode(),
                exception.getDisplayMessage());
    }
}

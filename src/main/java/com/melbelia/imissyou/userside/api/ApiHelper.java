/*
 * Holds one shared proxy per endpoint group, each created once from HttpHelper.apiHttp.getService
 * when the interface's static fields initialise, so every caller reuses the same instances instead
 * of building new ones.
 */
package com.melbelia.imissyou.userside.api;

import com.norsarix.library.http.HttpHelper;

public interface ApiHelper {
    FindApi FIND_API = HttpHelper.apiHttp.getService(FindApi.class);
    HomeApi HOME_API = HttpHelper.apiHttp.getService(HomeApi.class);
    AuthApi AUTH_API = HttpHelper.apiHttp.getService(AuthApi.class);
    MallApi MALL_API = HttpHelper.apiHttp.getService(MallApi.class);
    BusinessApi BUSINESS_API = HttpHelper.apiHttp.getService(BusinessApi.class);
    MineApi MINE_API = HttpHelper.apiHttp.getService(MineApi.class);
    CartApi CART_API = HttpHelper.apiHttp.getService(CartApi.class);
    LoanApi LOAN_API = HttpHelper.apiHttp.getService(LoanApi.class);
    OtherApi OTHER_API = HttpHelper.apiHttp.getService(OtherApi.class);
}

/*
 * Loads the home screen's notices, banners and paged sell listings, and passes each result to
 * HomeView. Each public method tags its request with a fixed code: 1 for notices, 2 for banners
 * and 3 for the sell list. onNext dispatches on that code and casts the result to a raw List. A
 * failure of any code reaches showErrorMessage with its request code, so the view can tell which
 * load failed.
 */
package com.melbelia.imissyou.userside.presenter.business.home;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.home.HomeView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends IPresenter {
    public void getSellActivityList() {
        request(1, ApiHelper.HOME_API.getSellActivityList(), null);
    }

    public void getBanner() {
        request(2, ApiHelper.FIND_API.getBannerList(1), null);
    }

    public void getSellList(int pageNumber, int category, int sort, int orginAreaId) {
        mView.showProLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        // A category of -2 leaves the key out of the map instead of sending it, and an orginAreaId
        // of -1 does the same for originAreaId. For example, getSellList(1, -2, 0, -1) sends only
        // pageNumber=1, pageSize=10 and sort=0.
        if (category != -2) {
            params.put("category", category);
        }
        if (orginAreaId != -1) {
            params.put("originAreaId", orginAreaId);
        }
        params.put("sort", sort);
        // pageNumber goes along as the request's extra object, and onNext casts it back to Integer
        // and passes it to showSellList with the list.
        request(3, ApiHelper.HOME_API.getIsellList(params), pageNumber);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                List messageDtos = (List) t;
                ((HomeView) mView).showNotice(messageDtos);
                break;
            case 2:
                List bannerDtos = (List) t;
                ((HomeView) mView).showBanner(bannerDtos);
                break;
            case 3:
                List sellDtos = (List) t;
                ((HomeView) mView).showSellList(sellDtos, (Integer) object);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

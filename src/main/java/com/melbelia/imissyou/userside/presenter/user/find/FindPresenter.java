/*
 * Drives a screen that pulls banners, news and market entries, each under its own request code (1,
 * 2, 3), and records a page view under code 4. onNext dispatches on the code to the matching
 * FindView method. The reply to code 4 has no case, so nothing is shown for it. Failures of any
 * request go to the view's error display with the API code and message.
 */
package com.melbelia.imissyou.userside.presenter.user.find;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.find.FindView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindPresenter extends IPresenter {

    public void loadBanner(){
        request(1, ApiHelper.FIND_API.getBannerList(2), null);
    }

    public void loadNews(){
        mView.showProLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", 1);
        // A page size of 1 fetches only the first news item.
        map.put("pageSize", 1);
        request(2, ApiHelper.FIND_API.getNewsList(map), null);
    }

    public void loadMarketByPage(){
        mView.showProLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", 1);
        map.put("pageSize", 50);
        // Fetches only the first page, of up to 50 market entries; this presenter asks for no
        // later pages.
        request(3, ApiHelper.FIND_API.findMarketByPage(map), null);
    }

    public void addPageView(long objId){
        request(4, ApiHelper.OTHER_API.addPageView(4, objId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object obj) {
        super.onNext(requestCode, data, obj);
        switch (requestCode){
            case 1:
                ((FindView)mView).showBanner((List) data);
                break;
            case 2:
                ((FindView)mView).showNews((List) data);
                break;
            case 3:
                ((FindView)mView).showMarket((List) data);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object obj, APIException e) {
        super.onError(requestCode, obj, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

/*
 * Feeds the purchase mall screen with banners, notices and a filtered, paged goods list, each
 * under its own request code from 1 to 3. None of the calls shows a loading view. Results are cast
 * to List and routed to MallView by code, and failures go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mall.MallView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购商城
 */
public class MallPresenter extends IPresenter {

    /**
     * 获取banner
     */
    public void getBanner() {
        request(1, ApiHelper.FIND_API.getBannerList(0), null);
    }

    /**
     * 获取通知
     */
    public void getNotice() {
        request(2, ApiHelper.HOME_API.getBuyActivityList(), null);
    }


    /**
     * @param category     商品分类id，-2 时不传
     * @param level        商品等级id，-1 时不传
     * @param originAreaId 产地id，-1 时不传
     */
    public void getGoodsList(int pageNumber, int pageSize, int category, int level, int originAreaId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        // Each sentinel value drops its filter from the map. For example, getGoodsList(1, 20, -2,
        // 3, -1) sends only pageNumber 1, pageSize 20 and level 3.
        if (category != -2) {
            map.put("category", category);
        }
        if (level != -1) {
            map.put("level", level);
        }
        if (originAreaId != -1) {
            map.put("originAreaId", originAreaId);
        }
        // pageNumber travels as the pass object and comes back in onNext as an Integer, so
        // showGoodsList learns which page the list belongs to.
        request(3, ApiHelper.MALL_API.getGoodsList(map), pageNumber);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        switch (requestCode) {
            case 1:
                ((MallView) mView).showBanner((List) object);
                break;
            case 2:
                ((MallView) mView).showNotice((List) object);
                break;
            case 3:
                ((MallView) mView).showGoodsList((List) object, (Integer) passObject);
                break;
            default:
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object data, APIException apiException) {
        super.otherException(requestCode, data, apiException);
        mView.showErrorMessage(requestCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

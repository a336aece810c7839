/*
 * Runs the purchase search for suppliers or goods by name, one page at a time. Each search has its
 * own request code, 1 or 2, which onNext uses to pick showSupplier or showGoods. Both searches
 * show the loading view first, and failures go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mall.SearchView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购搜索
 */
public class SearchPresenter extends IPresenter {


    /**
     * 按名称查询供应商
     */
    public void findSupplierByName(int pageNumber, String name) {
        mView.showProLoading();
        // Neither search passes the page number through onNext, so the view receives only the
        // list, not the page it belongs to.
        request(1, ApiHelper.OTHER_API.findSupplierByName(name, pageNumber, 10), null);
    }


    /**
     * 按名称查询商品列表
     *
     * @param goodsName 商品名称
     */
    public void getGoodsList(int page, String goodsName) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNumber", page);
        // goodsName is put as given, with no empty check. This search shares the goods list
        // endpoint that MallPresenter uses with category filters.
        map.put("goodsName", goodsName);
        mView.showProLoading();
        request(2, ApiHelper.MALL_API.getGoodsList(map), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        switch (requestCode) {
            case 1:
                ((SearchView) mView).showSupplier((List) object);
                break;
            case 2:
                ((SearchView) mView).showGoods((List) object);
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

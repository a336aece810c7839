/*
 * Loads the seller's goods lists and puts goods on or off sale, using bare request codes 1 to 3.
 * Codes 1 and 2 fetch the for-sale and pending lists from two endpoints but share one callback,
 * showGoodsList, with the list status as the extra. Code 3 changes sale status and echoes the sent
 * status to setGoodsStatus. Only the sale change shows the loading indicator; the list loads do
 * not.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.MyGoodsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class MyGoodsPresenter extends IPresenter {

    /**
     * 在售
     */
    public void getUserGoodsList(int pageIndex, int status, int storeId, int sortType, int pageSize) {
        // The status goes out both as a query value and as the extra, so the view can match the
        // list to its tab.
        request(1, ApiHelper.BUSINESS_API.getUserGoodsList(pageIndex, status, storeId, sortType, pageSize),
                status);
    }

    /**
     * 待审核
     */
    public void getgoodslist(int pageIndex, int status, Integer categoryId, int sortType, int pageSize) {
        // categoryId is boxed and passed through as given, so null reaches the endpoint unchanged.
        request(2, ApiHelper.BUSINESS_API.getgoodslist(pageIndex, status, categoryId, sortType, pageSize),
                status);

    }

    /**
     * 上下架
     * @param status //0  上架  1  下架
     */
    public void upOrdownGoods(int id, int status) {
        mView.showProLoading();
        // Status 0 calls upGoods, any other value downGoods; e.g. 1 takes the item off sale.
        if (status == 0) {
            request(3, ApiHelper.BUSINESS_API.upGoods(id),status);
        } else {
            request(3, ApiHelper.BUSINESS_API.downGoods(id),status);
        }

    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            // Both list codes end in the same view call; the status in extra is what tells them
            // apart.
            case 1:
            case 2:
                ((MyGoodsView) mView).showGoodsList((List) data, (Integer) extra);
                break;
            case 3:
                ((MyGoodsView) mView).setGoodsStatus((Integer) extra);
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

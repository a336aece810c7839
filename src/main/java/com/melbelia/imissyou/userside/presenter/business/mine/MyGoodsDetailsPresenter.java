/*
 * Backs a product detail page for the seller's own goods, fetching reviews, product details and
 * supplier info, and putting the product on or off sale. Each public method shows the loading
 * indicator and sends one request under its own code. onNext casts each result and calls the
 * matching MyGoodsDetailsView method. The on/off sale result carries no data of its own; the view
 * learns the outcome from the status value sent as the extra. Any failure reaches the view with
 * request code, error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class MyGoodsDetailsPresenter extends IPresenter {

    // 请求评论信息
    private static final int EVALUATE_LIST = 1;

    // 请求商品详情
    private static final int GOODS_DETAILS = 2;

    // 请求供应商信息
    private static final int SUPPLIER_INFO = 3;

    // 上下架
    private static final int GOODS_STATUS = 4;

    /**
     * 获取评论列表
     * */
    public void getEvaluateList(int shopId,int pageIndex, int pageSize) {
        mView.showProLoading();
        // pageIndex and pageSize go to the endpoint as given; the evaluate list result is not
        // tagged with the page, so the view cannot tell pages apart from the callback.
        request(EVALUATE_LIST, ApiHelper.MALL_API.getgoodsevalist(shopId,pageIndex,pageSize),
                null);
    }

    /**
     * 商品详情
     * */
    public void getGoodsDetails(int shopId) {
        mView.showProLoading();
        request(GOODS_DETAILS, ApiHelper.MALL_API.getgoodsdetails(shopId),
                null);
    }

    /**
     * 供应商信息
     * */
    public void getUserInfo(int supplierId) {
        mView.showProLoading();
        request(SUPPLIER_INFO, ApiHelper.MALL_API.getPurchaseUserInfo(supplierId),
                null);
    }

    /**
     * 上下架
     */
    public void upOrdownGoods(int id, int status) {
        mView.showProLoading();
        // Status 0 calls upGoods, any other value calls downGoods; e.g. status 1 takes it off
        // sale.
        if (status == 0) {
            request(GOODS_STATUS, ApiHelper.BUSINESS_API.upGoods(id), status);
        } else {
            request(GOODS_STATUS, ApiHelper.BUSINESS_API.downGoods(id), status);
        }
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case EVALUATE_LIST:
                ((MyGoodsDetailsView)mView).showEvaluateList((List) data);
                break;
            case GOODS_DETAILS:
                ((MyGoodsDetailsView)mView).showGoodsDetails((GoodsDetailsDto) data);
                break;
            case SUPPLIER_INFO:
                ((MyGoodsDetailsView)mView).showSupplierInfo((UserInfoDto) data);
                break;
            case GOODS_STATUS:
                ((MyGoodsDetailsView)mView).setGoodsStatus((Integer) extra);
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

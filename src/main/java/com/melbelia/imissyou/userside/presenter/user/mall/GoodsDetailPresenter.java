/*
 * Backs the goods detail screen. It loads the item, its supplier, a page of reviews and suggested
 * goods, toggles the favourite state, adds to the cart and records a page view. Each method issues
 * one request with its own code from 1 to 8, and onNext uses that code to call the matching
 * GoodsDetailView method. Every call except addPageView shows the loading view first, and any
 * failure goes to showErrorMessage with its code.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.view.user.mall.GoodsDetailView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailPresenter extends IPresenter {

    /**
     * 获取商品详情信息
     */
    public void getGoodsDetail(int goodsId) {
        mView.showProLoading();
        request(1, ApiHelper.MALL_API.getgoodsdetails(goodsId), null);
    }

    /**
     * 获取供应商信息
     */
    public void getSupplierInfo(int userId) {
        mView.showProLoading();
        request(2, ApiHelper.MALL_API.getPurchaseUserInfo(userId), null);
    }


    /**
     * 评价列表
     */
    public void getEvaluateList(int goodsId, int pageNumber, int pageSize) {
        mView.showProLoading();
        request(3, ApiHelper.MALL_API.getgoodsevalist(goodsId, pageNumber, pageSize), null);
    }

    /**
     * 收藏
     */
    public void addCollect(int goodsId) {
        mView.showProLoading();
        // Adding and removing a favourite both pass 2 as the second argument. onNext reports the
        // new state from the request code, not from the response.
        request(4, ApiHelper.FIND_API.favoriteadd(goodsId, 2), null);
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(int goodsId) {
        mView.showProLoading();
        request(5, ApiHelper.FIND_API.favoriteremove(goodsId, 2), null);
    }

    /**
     * 加入购物车
     */
    public void addToCart(int goodsId, int goodsNum) {
        mView.showProLoading();
        // goodsNum is passed as given, with no count check here.
        request(6, ApiHelper.CART_API.addShopping(goodsId, goodsNum), null);
    }

    /**
     * 猜你喜欢
     */
    public void guessLoveGoods() {
        mView.showProLoading();
        request(7, ApiHelper.MALL_API.guessLoveGoods(), null);
    }

    /**
     * 增加浏览量
     *
     * @param goodsId 商品id
     */
    public void addPageView(long goodsId) {
        // No loading view is shown, and code 8 has no case in onNext, so the result never reaches
        // the view.
        request(8, ApiHelper.OTHER_API.addPageView(1, goodsId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        switch (requestCode) {
            case 1:
                ((GoodsDetailView) mView).showGoodsDetail((GoodsDetailsDto) object);
                break;
            case 2:
                ((GoodsDetailView) mView).showSupplierInfo((UserInfoDto) object);
                break;
            case 3:
                ((GoodsDetailView) mView).showEvaluateInfo((List) object);
                break;
            // Cases 4 and 5 ignore the response body and only set the favourite flag to true or
            // false.
            case 4:
                ((GoodsDetailView) mView).isFav(true);
                break;
            case 5:
                ((GoodsDetailView) mView).isFav(false);
                break;
            case 6:
                ((GoodsDetailView) mView).addCartSuccess();
                break;
            case 7:
                ((GoodsDetailView) mView).showGuessLove((List) object);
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

/*
 * Loads one page of a goods item's reviews and hands the list to CommentView, forwarding failures
 * to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mall.CommentView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

/**
 * 全部评价
 */
public class CommentPresenter extends IPresenter {

    public void getComment(int goodsId, int pageIndex) {
        mView.showProLoading();
        // The page size is fixed at 10 here, while GoodsDetailPresenter.getEvaluateList calls the
        // same endpoint with a size the caller chooses.
        request(1, ApiHelper.MALL_API.getgoodsevalist(goodsId, pageIndex, 10), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        // The response is passed through as a raw List, with no check on its element type.
        if (requestCode == 1) {
            ((CommentView) mView).showComment((List) object);
        }
    }

    @Override
    public void otherException(int requestCode, Object data, APIException apiException) {
        super.otherException(requestCode, data, apiException);
        mView.showErrorMessage(requestCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

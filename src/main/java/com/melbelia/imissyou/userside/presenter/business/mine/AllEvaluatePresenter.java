/*
 * Fetches one page of a goods item's evaluations for AllEvaluateView, using a page size chosen by
 * the caller. loadEvaluateList shows no loading indicator. It passes pageNumber along, so
 * showEvaluateList receives it with the list, and failures go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.AllEvaluateView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class AllEvaluatePresenter extends IPresenter {
    public void loadEvaluateList(int goodsId, int pageNumber, int pageSize) {
        request(1, ApiHelper.MALL_API.getgoodsevalist(goodsId, pageNumber, pageSize), pageNumber);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((AllEvaluateView) mView).showEvaluateList((List) t, (Integer) object);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

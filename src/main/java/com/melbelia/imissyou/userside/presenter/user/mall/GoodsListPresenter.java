/*
 * Requests one page of goods for a given sort order and passes the list to GoodsListView,
 * reporting failures through showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mall.GoodsListView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class GoodsListPresenter extends IPresenter {
    public void getGoodsList(int pageNumber, int sortType) {
        // Apart from pageNumber and sortType, the arguments are fixed at 10, 1 and 0. No loading
        // view is shown for this call.
        request(1, ApiHelper.BUSINESS_API.getUserGoodsList(10, pageNumber, sortType, 1, 0), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        if (requestCode == 1) {
            ((GoodsListView) mView).showGoods((List) object);
        }
    }

    @Override
    public void otherException(int requestCode, Object data, APIException apiException) {
        super.otherException(requestCode, data, apiException);
        mView.showErrorMessage(requestCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}

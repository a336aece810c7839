/*
 * Loads a page of order history and shows it on OrderDetailsView. loadData shows the loading
 * indicator and requests a page of fixed size 10, passing the page index as the extra. onNext
 * casts the result to a List and passes it with that index to showDatas. Failures reach the view
 * with request code, error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.OrderDetailsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class OrderDetailsPresenter extends IPresenter {

    // 请求数据
    private static final int LIST_ONE_INDEX = 1;

    public void loadData(int pageIndex) {
        mView.showProLoading();
        // The index comes back in onNext, e.g. loadData(2) ends in showDatas(list, 2).
        request(LIST_ONE_INDEX, ApiHelper.BUSINESS_API.orderWater(pageIndex, 10), pageIndex);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case LIST_ONE_INDEX:
                ((OrderDetailsView)mView).showDatas((List) data, (Integer) extra);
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

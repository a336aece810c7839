/*
 * Lists after-sale orders page by page and lets the business refuse one. loadData uses code 1 and
 * sends the page number back with the list. refuseSalse uses code 3 and sends back the status it
 * set, which onNext passes to operationSuccess. Failures go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.AfterSaleOrderListView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterSaleOrderListPresenter extends IPresenter {
    public void loadData(int pageNumber) {
        mView.showProLoading();
        request(1, ApiHelper.BUSINESS_API.getAfterSaleOrderList(pageNumber, 10), pageNumber);
    }

    public void refuseSalse(String content, long orderId) {
        mView.showProLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // Status 3 goes out with the refusal text, and the same 3 is passed as the extra object,
        // so the view receives operationSuccess(3).
        params.put("status", 3);
        params.put("content", content);
        request(3, ApiHelper.MINE_API.refuseSalse(params), 3);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((AfterSaleOrderListView) mView).showData((List) t, (Integer) object);
                break;
            case 3:
                ((AfterSaleOrderListView) mView).operationSuccess((Integer) object);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

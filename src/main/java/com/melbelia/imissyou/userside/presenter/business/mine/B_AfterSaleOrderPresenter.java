/*
 * Shows one after-sale request and lets the business accept or refuse it. getAfterSaleDetail (code
 * 1) feeds showDetails. agreeSalse and refuseSalse both post to the same refuseSalse endpoint
 * under code 3 and differ only in the status they send. That status comes back as the extra object
 * for operationSuccess, and failures go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.SaleAfterDetailDto;
import com.melbelia.imissyou.userside.view.business.mine.B_AfterSaleOrderView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class B_AfterSaleOrderPresenter extends IPresenter {
    public void getAfterSaleDetail(long orderId) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.saleAfterDetail(orderId), null);
    }

    public void agreeSalse(String address, String userName, String phone, String content, long orderId, int type) {
        mView.showProLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // Status 2 marks acceptance. The return name, address, phone and note are added only when
        // type is 2; for any other type, only id and status are sent. For example, agreeSalse(a,
        // n, p, c, 7, 1) posts {id=7, status=2}.
        params.put("status", 2);
        if (type == 2) {
            params.put("refundUserName", userName);
            params.put("refundAddress", address);
            params.put("refundPhone", phone);
            params.put("refundOther", content);
        }
        // The request is sent under code 3 with 2 as the extra object, so onNext calls
        // operationSuccess(2).
        request(3, ApiHelper.MINE_API.refuseSalse(params), 2);
    }

    public void refuseSalse(String content, long orderId) {
        mView.showProLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // A refusal sends status 3 with the reason text and passes 3 to operationSuccess, a
        // different value from the 2 that an acceptance passes.
        params.put("status", 3);
        params.put("content", content);
        request(3, ApiHelper.MINE_API.refuseSalse(params), 3);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((B_AfterSaleOrderView) mView).showDetails((SaleAfterDetailDto) t);
                break;
            case 2:
                ((B_AfterSaleOrderView) mView).operationSuccess((Integer) object);
                break;
            case 3:
                ((B_AfterSaleOrderView) mView).operationSuccess((Integer) object);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

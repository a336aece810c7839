/*
 * Saves shipping details for an order and tells SendOrderView which list row it was for. sendOrder
 * shows the loading indicator and sends the order id, shipper code and waybill number, passing the
 * row position as the extra. onNext returns that position to sendSuccess. otherException shows the
 * display message when there is one and otherwise falls back to the exception's own message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import android.text.TextUtils;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.SendOrderView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class SendOrderPresenter extends IPresenter {

    // 发送订单信息
    private static final int ONE_PAGE_INDEX = 1;

    public void sendOrder(long orderId, String waybillNo, String shipperCode,int position) {
        mView.showProLoading();
        // The endpoint gets shipperCode before waybillNo, the reverse of this method's parameter
        // order; keep that in mind when changing either signature.
        request(ONE_PAGE_INDEX, ApiHelper.MINE_API
                .saveDeliverGoods(orderId, shipperCode, waybillNo), position);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        // Only code 1 is sent here; e.g. sendOrder(id, no, code, 3) ends in sendSuccess(3).
        if(requestCode == ONE_PAGE_INDEX){
            ((SendOrderView)mView).sendSuccess((Integer)extra);
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException exception) {
        super.otherException(requestCode, extra, exception);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to getMessage.
        if(!TextUtils.isEmpty(exception.getDisplayMessage())) {
            mView.showErrorMessage(requestCode, exception.getCode(),
                    exception.getDisplayMessage());
        }else{
            mView.showErrorMessage(requestCode, exception.getCode(),
                    exception.getMessage());
        }
    }
}

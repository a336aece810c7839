/*
 * Validates an after-sale application, builds its request body as a map and submits it, then tells
 * the view on success. Missing choices are reported by toast before any loading indicator or
 * request starts.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.AfterSaleView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

import java.util.HashMap;
import java.util.Map;

public class AfterSalePresenter extends IPresenter {


    public void applyAfterSale(MBaseActivity activity, long orderId,
                               int saleAfterType, int refundType, int applyType, String saleAfterContent, String saleAfterImgs, long orderGoodsId) {
        // A value of -1 means no after-sale type was chosen; returning here skips both the loading
        // indicator and the request.
        if (saleAfterType == -1) {
            activity.showToast("请选择售后类型");
            return;
        }
        // A refund type is required only when applyType is 2; for any other apply type a
        // refundType of -1 passes.
        if (applyType == 2 && refundType == -1) {
            activity.showToast("请选择退款类型");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("saleAfterType", saleAfterType);
        // Content and images enter the body only when CheckUtil.isNull rejects them as absent;
        // otherwise the key is left out rather than sent empty.
        if (!CheckUtil.isNull(saleAfterContent)) {
            map.put("saleAfterContent", saleAfterContent);
        }
        if (!CheckUtil.isNull(saleAfterImgs)) {
            map.put("saleAfterImgs", saleAfterImgs);
        }
        map.put("orderGoodsId", orderGoodsId);
        // Mirrors the check above: refundType is sent only for applyType 2, so applyType 1 with
        // refundType 3 sends no refundType key.
        if (applyType == 2) {
            map.put("refundType", refundType);
        }
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.applySaleAfter(map), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((AfterSaleView) mView).applySuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}

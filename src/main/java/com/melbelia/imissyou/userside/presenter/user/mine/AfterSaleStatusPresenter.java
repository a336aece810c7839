/*
 * Drives an after-sale status screen. It fetches one record's detail under code 1 and submits
 * return shipping details for that record under code 2, and onNext routes each reply to its view
 * callback by code.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.SaleAfterDetailDto;
import com.melbelia.imissyou.userside.view.user.mine.AfterSaleStatusView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

public class AfterSaleStatusPresenter extends IPresenter {

    public void getAfterSaleDetail(long id) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.saleAfterDetail(id), null);
    }

    /**
     * The fields are checked in order, company first, so an empty company is reported even when
     * the number is also empty. Loading starts and the request goes out only after both checks
     * pass.
     */
    public void addExpressSn(MBaseActivity activity, long id, String expressCompanyName, String expressSn) {
        if (CheckUtil.isNull(expressCompanyName)) {
            activity.showToast("请输入快递公司");
            return;
        }
        if (CheckUtil.isNull(expressSn)) {
            activity.showToast("请输入快递单号");
            return;
        }
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.addExpressSn(id, expressCompanyName, expressSn), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((AfterSaleStatusView) mView).showDetail((SaleAfterDetailDto) data);
                break;
            // Code 2 passes no reply data to the view; only success is signalled.
            case 2:
                ((AfterSaleStatusView) mView).addExpressSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }

}

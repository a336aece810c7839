/*
 * Loads one page of order income for a given date and hands it to IncomeDetailsView. loadData
 * shows the loading indicator and requests a page of fixed size 10, passing the page index as the
 * extra. onNext gets that index back and gives it to showData together with the OrderIncomeDto, so
 * the view knows which page arrived.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderIncomeDto;
import com.melbelia.imissyou.userside.view.business.mine.IncomeDetailsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class IncomeDetailsPresenter extends IPresenter {

    // 请求数据
    private static final int LIST_ONE_INDEX = 1;

    public void loadData(int pageIndex, String date) {
        mView.showProLoading();
        // Passing pageIndex as the extra lets onNext tell the view which page it is, e.g. a call
        // with 1 ends in showData(dto, 1).
        request(LIST_ONE_INDEX, ApiHelper.BUSINESS_API.orderIncome(pageIndex, 10, date),
                pageIndex);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case LIST_ONE_INDEX:
                ((IncomeDetailsView)mView).showData((OrderIncomeDto) data, (Integer) extra);
                break;

        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException exception) {
        super.otherException(requestCode, extra, exception);
        // Reports LIST_ONE_INDEX rather than requestCode; it is the only code this class issues,
        // so the two match.
        mView.showErrorMessage(LIST_ONE_INDEX, exception.getCode(),
                exception.getDisplayMessage());
    }
}

/*
 * Loads sales statistics for a date and shows them on SalesDetailsView. loadData shows the loading
 * indicator and sends the date under LIST_ONE_INDEX with no extra. onNext casts the result to
 * OrderStatisticsDto for showData. Failures reach the view with request code, error code and
 * display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderStatisticsDto;
import com.melbelia.imissyou.userside.view.business.mine.SalesDetailsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class SalesDetailsPresenter extends IPresenter {

    // 请求数据
    private static final int LIST_ONE_INDEX = 1;

    public void loadData(String date) {
        mView.showProLoading();
        // The date string goes out as given; its format is set by the caller and the endpoint, not
        // checked here.
        request(LIST_ONE_INDEX, ApiHelper.BUSINESS_API.sellStatistics(date), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case LIST_ONE_INDEX:
                ((SalesDetailsView)mView).showData((OrderStatisticsDto) data);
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
